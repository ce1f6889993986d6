/*
 * Variant of DateRangeFormatter whose start dates leave out the year, so ranges read as month and
 * day on both ends.
 */
package app.date.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MonthDayRangeFormatter extends DateRangeFormatter {
    @Override
    public String formatAcrossYears(long startTimeMillis, long endTimeMillis) {
        // Across years, the end also shows only month and day.
        return formatSameYear(startTimeMillis, endTimeMillis);
    }

    @Override
    public SimpleDateFormat getStartFormatter() {
        return monthDayFormatter;
    }

    public final SimpleDateFormat monthDayFormatter = new SimpleDateFormat("MMM d", Locale.ENGLISH);
}
