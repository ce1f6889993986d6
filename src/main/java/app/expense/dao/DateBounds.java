/*
 * Immutable: both fields are final and set once, so a bounds value never changes after it is
 * built.
 */
package app.expense.dao;

/**
 * The earliest (startTime) and latest (endTime) modified_date of the expense table; 0 and 0 when
 * the table is empty. Built as (endTime, startTime), the order ExpenseDaoImpl passes them in.
 */
public final class DateBounds {
    public final long startTime;
    public final long endTime;

    public DateBounds(long endTime, long startTime) {
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
