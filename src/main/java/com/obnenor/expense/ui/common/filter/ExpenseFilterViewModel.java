/*
 * Holds the filter screen's date and sorting state as live events and turns it into a FilterInfo.
 * buildFilter reads the selected start and end times, the start and end limits and the sorting
 * type, and fails at the first one that is unset.
 */
package com.obnenor.expense.ui.common.filter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.common.Event;
import app.common.MutableLiveEvent;
import com.app.expense.domain.filter.DateRangeValue;
import com.app.expense.domain.filter.FilterInfo;
import app.base.expense.ui.common.sort.SortingType;

import java.util.Calendar;
import java.util.Objects;

import w.m;

public final class ExpenseFilterViewModel extends ViewModel {

    public final MutableLiveEvent<Calendar> _startDateTime = new MutableLiveEvent<>();
    public final MutableLiveEvent<Calendar> _endDateTime = new MutableLiveEvent<>();
    public final MutableLiveEvent<SortingType> _sortingType = new MutableLiveEvent<>();
    public final MutableLiveEvent<Event<FilterInfo>> _expenseResults = new MutableLiveEvent<>();
    /**
     * The limit pair bounds the range; buildFilter requires both, throwing NullPointerException if
     * either is missing.
     */
    public final MutableLiveEvent<Calendar> startDateTimeLimit = new MutableLiveEvent<>();
    public final MutableLiveEvent<Calendar> endDateTimeLimit = new MutableLiveEvent<>();
    public final MutableLiveEvent<Event<FilterInfo>> data_expenseList = new MutableLiveEvent<>();
    public final MutableLiveEvent<Event<FilterInfo>> sumOfExpenses = new MutableLiveEvent<>();
    public final MutableLiveEvent<Event<m>> startDateTimeError = new MutableLiveEvent<>();
    public final MutableLiveEvent<Event<m>> endDateTimeError = new MutableLiveEvent<>();


    @NonNull
    public final Calendar getStartDateTime() {
        Calendar calendar = _startDateTime.getValue();
        if (calendar == null) {
            throw sneakyThrow(new Exception("selected start time not set yet!"));
        }
        return calendar;
    }

    @NonNull
    public final Calendar getEndDateTime() {
        Calendar calendar = _endDateTime.getValue();
        if (calendar == null) {
            throw sneakyThrow(new Exception("selected start time not set yet!"));
        }
        return calendar;
    }

    public final FilterInfo buildFilter() {
        // Each Calendar is passed as its epoch milliseconds, start before end, in both ranges.
        final DateRangeValue selectedRange = new DateRangeValue(
                getStartDateTime().getTimeInMillis(),
                getEndDateTime().getTimeInMillis()
        );
        final Calendar startDate = startDateTimeLimit.getValue();
        Objects.requireNonNull(startDate);
        final Calendar endDate = endDateTimeLimit.getValue();
        Objects.requireNonNull(endDate);
        final DateRangeValue limitRange = new DateRangeValue(
                startDate.getTimeInMillis(),
                endDate.getTimeInMillis()
        );
        final SortingType sortingType = Objects.requireNonNull(_sortingType.getValue());
        // FilterInfo receives the limit range first and the selected range second.
        return new FilterInfo(limitRange, selectedRange, sortingType);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
