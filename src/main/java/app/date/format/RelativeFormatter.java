/*
 * A single-method contract: the implementation decides the wording, the clock and the time zone.
 */
package app.date.format;

/**
 * Turns an epoch-millisecond instant into text relative to now, such as "Today 3:05 PM".
 */
public interface RelativeFormatter {
    String formatRelative(long timeMillis);
}
