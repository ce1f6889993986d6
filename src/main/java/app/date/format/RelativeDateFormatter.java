/*
 * Describes a timestamp relative to the current time: today, yesterday, earlier in the current
 * year, or otherwise. Two calendars are reused across calls and guarded by the synchronized
 * formatRelative. That method picks the case and passes the filled tmpCalendar to one of four
 * abstract formatting methods.
 */
package app.date.format;

import java.util.Calendar;

public abstract class RelativeDateFormatter implements RelativeFormatter {
    /**
     * Holds the timestamp being described and is the calendar passed to the subclass.
     */
    public final Calendar tmpCalendar = Calendar.getInstance();
    // Reference point, set to now on each formatRelative call
    public final Calendar nowCalendar = Calendar.getInstance();

    public RelativeDateFormatter() {
    }

    public abstract String formatAbsolute(Calendar calendar);

    public abstract String formatMonthDay(Calendar calendar);

    public abstract String formatToday(Calendar calendar);

    public abstract String formatYesterday(Calendar calendar);

    public synchronized String formatRelative(long timeMillis) {
        String value;
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        tmpCalendar.setTimeInMillis(timeMillis);
        boolean sameYear;
        sameYear = tmpCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
        boolean sameMonth;
        sameMonth = tmpCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH);
        boolean sameDay;
        // Day of month alone repeats across months and years, so the year and month must match
        // too.
        sameDay = (tmpCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) & sameYear & sameMonth;
        // Yesterday is the day before today, also across the end of a month or year.
        boolean yesterdayDay;
        // This moves nowCalendar itself back one day, which is why every comparison against today
        // comes before it.
        nowCalendar.add(Calendar.DAY_OF_YEAR, -1);
        yesterdayDay = tmpCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) && tmpCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            value = this.formatToday(this.tmpCalendar);
        } else if (yesterdayDay) {
            value = this.formatYesterday(this.tmpCalendar);
        } else if (sameYear) {
            value = this.formatMonthDay(this.tmpCalendar);
        } else {
            value = this.formatAbsolute(this.tmpCalendar);
        }
        return value;
    }
}
