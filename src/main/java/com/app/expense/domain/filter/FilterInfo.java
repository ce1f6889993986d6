/*
 * Immutable value whose three final fields are set once by the constructor, stored as given
 * without comparing range to limit.
 */
package com.app.expense.domain.filter;

import app.base.expense.ui.common.sort.SortingType;

/**
 * What the filter dialog opens with and hands back: the bounds a range may take, the range chosen
 * within them, and the sorting.
 */
public final class FilterInfo {
    /**
     * The outer bounds a chosen range may take.
     */
    public final DateRange limit;
    public final DateRange range;
    public final SortingType sorting;

    public FilterInfo(DateRange limit, DateRange range, SortingType sorting) {
        this.limit = limit;
        this.range = range;
        this.sorting = sorting;
    }
}
