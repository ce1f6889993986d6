/*
 * English relative-date formatter. Today and yesterday show a label and the clock time, other
 * dates in the current year show month and day, and older ones add the year. One SimpleDateFormat
 * gets a new pattern in each method; calls made through formatRelative make those changes under
 * its lock.
 */
package app.date.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleRelativeDateFormatter extends RelativeDateFormatter {
    @Override
    public String formatAbsolute(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Same fields as the month-day case, with the year in front.
        formatter.applyPattern("yyyy MMM d");
        String format = formatter.format(calendar.getTime());

        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(calendar.time)");
        return format;
    }

    @Override
    public String formatMonthDay(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The 5th of March gives "Mar 5".
        formatter.applyPattern("MMM d");
        String format = formatter.format(calendar.getTime());

        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(calendar.time)");
        return format;
    }

    @Override
    public String formatToday(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Twelve-hour clock with an AM/PM marker, so a time of 15:05 gives "Today 3:05 PM".
        formatter.applyPattern("h:mm a");
        return todayLabel + " " + formatter.format(calendar.getTime());
    }

    @Override
    public String formatYesterday(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        formatter.applyPattern("h:mm a");
        return yesterdayLabel + " " + formatter.format(calendar.getTime());
    }

    public final String todayLabel = "Today";
    public final String yesterdayLabel = "Yesterday";

    public final SimpleDateFormat formatter;

    public SimpleRelativeDateFormatter() {
        // Every method replaces this starting pattern before formatting.
        formatter = new SimpleDateFormat("yyyy MMM d", Locale.ENGLISH);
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
