package app.date.format;
public interface RelativeFormatter { String formatRelative(long timeMillis); }
