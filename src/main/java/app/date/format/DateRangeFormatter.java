/*
 * Formats a range as the start date with year, month and day, followed by only the end-date fields
 * that differ. One shared end formatter is given a new pattern on each call, so every formatting
 * method is synchronized to keep the pattern and its format call together.
 */
package app.date.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DateRangeFormatter extends AbstractRangeFormatter {
    @Override
    public synchronized String formatAcrossYears(long startTimeMillis, long endTimeMillis) {
        endFormatter.applyPattern("yyyy MMM d");
        return getStartFormatter().format(new Date(startTimeMillis)) + " - " + endFormatter.format(new Date(endTimeMillis));
    }

    @Override
    public synchronized String formatSingleDate(long startTimeMillis, long endTimeMillis) {
        // A same-day range shows only the start, so its end time is dropped.
        String format = getStartFormatter().format(new Date(startTimeMillis));

        Intrinsics.checkNotNullExpressionValue(format, "startFormatter.format(Date(start))");
        return format;
    }

    @Override
    public synchronized String formatSameYear(long startTimeMillis, long endTimeMillis) {
        endFormatter.applyPattern("MMM d");
        return getStartFormatter().format(new Date(startTimeMillis)) + " - " + endFormatter.format(new Date(endTimeMillis));
    }

    @Override
    public synchronized String formatSameMonth(long startTimeMillis, long endTimeMillis) {
        // For a range from the 5th to the 9th of one month, the result is the full start date
        // followed by " - 9".
        endFormatter.applyPattern("d");
        return getStartFormatter().format(new Date(startTimeMillis)) + " - " + endFormatter.format(new Date(endTimeMillis));
    }

    /**
     * MonthDayRangeFormatter overrides this to drop the year from the start date.
     */
    public SimpleDateFormat getStartFormatter() {
        return startFormatter;
    }

    public final SimpleDateFormat startFormatter;
    // Pattern is set per call depending on which date parts differ
    public final SimpleDateFormat endFormatter;

    public DateRangeFormatter() {
        startFormatter = new SimpleDateFormat("yyyy MMM d", Locale.ENGLISH);
        endFormatter = new SimpleDateFormat("", Locale.ENGLISH);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    static {
        new Companion(null);
    }
}
