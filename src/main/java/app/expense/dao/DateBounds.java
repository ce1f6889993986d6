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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DateBounds && ((DateBounds) obj).startTime == startTime && ((DateBounds) obj).endTime == endTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startTime) * 31 + Long.hashCode(endTime);
    }

    @Override
    public String toString() {
        return "DateBounds(startTime=" + startTime + ", endTime=" + endTime + ")";
    }
}
