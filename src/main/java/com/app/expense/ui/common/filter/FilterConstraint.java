/*
 * Immutable pair of a DateRange and a SortingType that a filter applies together.
 */
package com.app.expense.ui.common.filter;

import app.base.expense.ui.common.sort.SortingType;
import com.app.expense.domain.filter.DateRange;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The range and sorting the logs are listed with. Sorting defaults to DESC, newest first.
 */
public final class FilterConstraint {
    public final DateRange dateRange;
    public final SortingType sorting;

    public FilterConstraint(DateRange dateRange, SortingType sorting) {
        this.dateRange = dateRange;
        this.sorting = sorting;
    }

    // Default-argument constructor: mask bit 2 selects the default sorting
    public FilterConstraint(DateRange dateRange, SortingType sorting, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 stores DESC whatever sorting was passed; mask 0 keeps the sorting given;
        // bit 1 is not checked, so dateRange is always taken as passed.
        this(dateRange, (mask & 2) != 0 ? SortingType.DESC : sorting);
    }
}
