/*
 * Bottom sheet whose caller sets filterInfo and listener before showing it. On first creation, the
 * view model is seeded from filterInfo's limit, range and sorting. The buttons and radio group
 * then mirror the view model's LiveData, and date picks go through pickDate, which stretches end
 * dates to the day's last millisecond and rejects inverted ranges. Apply passes buildFilter's
 * result to the listener and dismisses.
 */
package com.obnenor.expense.ui.common.filter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.common.Event;
import app.core.expense.di.DateFormatModule;
import app.base.expense.ui.common.sort.SortingType;
import com.app.expense.domain.filter.FilterInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnenor.expense.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bottom sheet that chooses a date range within the data's bounds and, when showSorting is set,
 * the sorting. Apply hands the result to listener.
 */
public final class ExpenseFilterFragment extends BottomSheetDialogFragment {

    /** Receives the chosen filter. */
    public interface OnFilterListener {
        void onFilter(FilterInfo filterInfo);
    }

    /**
     * These are plain fields, not arguments, so a sheet re-created by the system starts with both
     * null.
     */
    public OnFilterListener listener;
    public FilterInfo filterInfo;
    public final boolean showSorting;

    private final SimpleDateFormat dateFormat = DateFormatModule.provideDateFormat();
    private ExpenseFilterViewModel viewModel;

    public ExpenseFilterFragment(boolean showSorting) {
        this.showSorting = showSorting;
    }

    // Default-argument constructor: mask bit 1 selects the default, sorting shown
    public ExpenseFilterFragment(boolean showSorting, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 || showSorting);
    }

    /**
     * A sheet re-created by the system goes through this constructor and so always shows the
     * sorting.
     */
    public ExpenseFilterFragment() {
        this(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_expense_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ExpenseFilterViewModel.class);
        // Without a filter there is nothing to seed or apply, so the sheet closes at once.
        if (filterInfo == null) {
            dismiss();
            return;
        }
        // A null sorting marks a view model not yet seeded. After a rotation it is set, so the
        // user's earlier picks are kept instead of being reset from filterInfo.
        if (viewModel._sortingType.getValue() == null) {
            viewModel.startDateTimeLimit.setValue(calendarOf(filterInfo.limit.getStart()));
            viewModel.endDateTimeLimit.setValue(calendarOf(filterInfo.limit.getEnd()));
            viewModel._startDateTime.setValue(calendarOf(filterInfo.range.getStart()));
            viewModel._endDateTime.setValue(calendarOf(filterInfo.range.getEnd()));
            viewModel._sortingType.setValue(filterInfo.sorting);
        }

        Button startButton = view.findViewById(R.id.btn_start_date);
        Button endButton = view.findViewById(R.id.btn_end_date);
        RadioGroup sortingGroup = view.findViewById(R.id.rg_sorting);
        sortingGroup.setVisibility(showSorting ? View.VISIBLE : View.GONE);

        viewModel._startDateTime.observe(getViewLifecycleOwner(), calendar -> startButton.setText(dateFormat.format(calendar.getTime())));
        viewModel._endDateTime.observe(getViewLifecycleOwner(), calendar -> endButton.setText(dateFormat.format(calendar.getTime())));
        // Checking a button fires the change listener, which sets the same value again. RadioGroup
        // ignores a check of the button already checked, so the echo stops there.
        viewModel._sortingType.observe(getViewLifecycleOwner(), sorting -> sortingGroup.check(sorting == SortingType.ASC ? R.id.rb_sorting_asc : R.id.rb_sorting_desc));
        // Any error event shows the range error on the matching button, whatever its payload.
        viewModel.startDateTimeError.observe(getViewLifecycleOwner(), event -> startButton.setError(getString(R.string.filter_range_error)));
        viewModel.endDateTimeError.observe(getViewLifecycleOwner(), event -> endButton.setError(getString(R.string.filter_range_error)));

        startButton.setOnClickListener(v -> pickDate(viewModel.getStartDateTime(), true));
        endButton.setOnClickListener(v -> pickDate(viewModel.getEndDateTime(), false));
        sortingGroup.setOnCheckedChangeListener((group, checkedId) ->
                viewModel._sortingType.setValue(checkedId == R.id.rb_sorting_asc ? SortingType.ASC : SortingType.DESC));
        view.findViewById(R.id.btn_apply_filter).setOnClickListener(v -> {
            FilterInfo result = viewModel.buildFilter();
            // With no listener, the choice is dropped and the sheet still closes.
            if (listener != null) {
                listener.onFilter(result);
            }
            dismiss();
        });
    }

    /**
     * A start date takes the first moment of the picked day and an end date its last, so the
     * range holds every expense of both days. A start after the end (or the reverse) is refused.
     */
    private void pickDate(Calendar current, boolean start) {
        Calendar minimum = viewModel.startDateTimeLimit.getValue();
        Calendar maximum = viewModel.endDateTimeLimit.getValue();
        // The picker opens on the date currently held. The month is zero-based in both
        // DatePickerDialog and Calendar, so it passes through unchanged.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() drops the current time, so the picked day starts at 00:00:00.000 in the
            // default time zone.
            picked.clear();
            picked.set(year, month, day);
            if (start) {
                // A start equal to the end is allowed; a start later than the end posts an error
                // and keeps the old start.
                if (picked.getTimeInMillis() > viewModel.getEndDateTime().getTimeInMillis()) {
                    viewModel.startDateTimeError.setValue(new Event<>(w.m.a));
                    return;
                }
                viewModel._startDateTime.setValue(picked);
            } else {
                // For example, 5 March 00:00 plus one day minus 1 ms gives 5 March 23:59:59.999,
                // the last moment of that day.
                picked.add(Calendar.DAY_OF_MONTH, 1);
                picked.add(Calendar.MILLISECOND, -1);
                if (picked.getTimeInMillis() < viewModel.getStartDateTime().getTimeInMillis()) {
                    viewModel.endDateTimeError.setValue(new Event<>(w.m.a));
                    return;
                }
                viewModel._endDateTime.setValue(picked);
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        // Bounds apply only when both limits exist. The minimum is moved to the start of its day
        // so that the day stays pickable even when the limit falls at 14:30 on it.
        if (minimum != null && maximum != null) {
            dialog.getDatePicker().setMinDate(startOfDay(minimum));
            dialog.getDatePicker().setMaxDate(maximum.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Gives midnight of the given day in the default time zone, so 5 March 14:30 gives 5 March
     * 00:00:00.000.
     */
    private static long startOfDay(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /**
     * Uses the default time zone, as pickDate does, so seeded and picked dates are compared on one
     * clock.
     */
    private static Calendar calendarOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
