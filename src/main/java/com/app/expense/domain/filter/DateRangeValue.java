package com.app.expense.domain.filter;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRangeValue)) {
            return false;
        }
        DateRangeValue range = (DateRangeValue) other;
        return start == range.start && end == range.end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "DateRangeValue(start=" + start + ", end=" + end + ')';
    }
}
