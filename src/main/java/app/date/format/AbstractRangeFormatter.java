/*
 * Sorts a time range into four cases by comparing calendar fields of its two ends in the default
 * time zone. Each case is handed to an abstract method that a subclass formats.
 */
package app.date.format;

import java.util.Calendar;

import s.b0.q;

public abstract class AbstractRangeFormatter implements RangeFormatter {
    @Override
    public String formatRange(long startTimeMillis, long endTimeMillis) {
        q.z(startTimeMillis, endTimeMillis);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimeMillis);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTimeMillis);

        // The checks run year first, so month and day only decide the branch once the years match.
        // For example, the 5th of one month to the 5th of another in the same year has sameDay
        // true but still goes to formatSameYear.
        boolean sameYear = startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR);
        boolean sameMonth = startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH);
        boolean sameDay = startCal.get(Calendar.DAY_OF_MONTH) == endCal.get(Calendar.DAY_OF_MONTH);

        if (!sameYear) {
            return formatAcrossYears(startTimeMillis, endTimeMillis);
        } else if (sameYear & !sameMonth) {
            return formatSameYear(startTimeMillis, endTimeMillis);
        } else if (sameYear & sameMonth & !sameDay) {
            return formatSameMonth(startTimeMillis, endTimeMillis);
        } else {
            return formatSingleDate(startTimeMillis, endTimeMillis);
        }
    }

    public abstract String formatAcrossYears(long startTimeMillis, long endTimeMillis);

    public abstract String formatSingleDate(long startTimeMillis, long endTimeMillis);

    public abstract String formatSameYear(long startTimeMillis, long endTimeMillis);

    public abstract String formatSameMonth(long startTimeMillis, long endTimeMillis);
}
