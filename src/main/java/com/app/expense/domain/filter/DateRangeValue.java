/*
 * Immutable DateRange that stores primitive longs, so its getters box them and never return null.
 */
package com.app.expense.domain.filter;

public final class DateRangeValue implements DateRange {
    public final long start;
    public final long end;

    public DateRangeValue(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Long getStart() {
        return start;
    }

    @Override
    public Long getEnd() {
        return end;
    }
}
