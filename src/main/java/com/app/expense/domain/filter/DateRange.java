/*
 * Interface that reads a time span's start and end as boxed Long values.
 */
package com.app.expense.domain.filter;

/**
 * A span of time between two epoch-millisecond instants, both ends inclusive.
 */
public interface DateRange {
    Long getStart();

    Long getEnd();
}
