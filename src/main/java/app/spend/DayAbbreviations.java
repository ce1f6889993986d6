package app.spend;

import s.b0.q;

/**
 * Get references to day names such as "MO", "TU", and etc.
 */
public final class DayAbbreviations implements DayNames {

    /**
     * Get day name in String.
     * A day name is represents 1 to 7 which represents SU to SA.
     *
     * Day accurate order is * SU, MO, TU, WE, TH, FR, SA * which represents 1,2,3,4,5,6,7.
     *
     * @param day day of a week.
     * @return short abbreviation of day in String e.g: [1] = "SU", [2] = "MO" etc.
     */
    @Override
    public String dayName(int day) {
        q.A(day);
        String dayName;
        // The numbering matches Calendar.SUNDAY = 1 through Calendar.SATURDAY = 7, so Calendar day
        // values map directly.
        switch(day) {
            case 1:
                dayName = "SU";
                break;
            case 2:
                dayName = "MO";
                break;
            case 3:
                dayName = "TU";
                break;
            case 4:
                dayName = "WE";
                break;
            case 5:
                dayName = "TH";
                break;
            case 6:
                dayName = "FR";
                break;
            case 7:
                dayName = "SA";
                break;
            // Anything outside 1 to 7, including 0, throws rather than returning a fallback name.
            default:
                throw new IllegalArgumentException("The day " + day + " is not in the range of 1 to 7");
        }

        return dayName;
    }
}
