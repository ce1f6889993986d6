package app.date.format;

import java.util.Calendar;

public abstract class RelativeDateFormatter implements RelativeFormatter {
    public final Calendar tmpCalendar = Calendar.getInstance();
    // Reference point captured when the formatter is created
    public final Calendar nowCalendar = Calendar.getInstance();

    public RelativeDateFormatter() {
    }

    public abstract String formatAbsolute(Calendar calendar);

    public abstract String formatMonthDay(Calendar calendar);

    public abstract String formatToday(Calendar calendar);

    public abstract String formatYesterday(Calendar calendar);

    /**
     * Synchronized because every call rewrites the shared tmpCalendar.
     */
    public synchronized String formatRelative(long timeMillis) {
        String value;
        tmpCalendar.setTimeInMillis(timeMillis);
        boolean sameYear;
        sameYear = tmpCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
        boolean sameMonth;
        sameMonth = tmpCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH);
        boolean sameDay;
        sameDay = (tmpCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) & sameYear & sameMonth;
        // Yesterday means the day-of-month is one less within the same year and month. On the 1st,
        // the target is 0, so it never matches; the previous month's last day takes the month-day
        // branch instead.
        boolean yesterdayDay;
        yesterdayDay = (tmpCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH) - 1) & sameYear & sameMonth;
        if (sameDay) {
            value = this.formatToday(this.tmpCalendar);
        } else if (yesterdayDay) {
            value = this.formatYesterday(this.tmpCalendar);
        } else if (sameYear & !sameMonth) {
            value = this.formatMonthDay(this.tmpCalendar);
        } else {
            value = this.formatAbsolute(this.tmpCalendar);
        }
        return value;
    }
}
