/*
 * Contract that turns a start and end time in milliseconds into one display string.
 */
package app.date.format;

public interface RangeFormatter {
    String formatRange(long startTimeMillis, long endTimeMillis);
}
