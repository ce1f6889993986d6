/*
 * Maps an int day number to a display name string.
 */
package app.spend;

public interface DayNames {
    public String dayName(int day);
}
