/*
 * One-argument Kotlin function that takes a FilterInfo and opens ExpenseFilterFragment in the
 * statistics fragment's child fragment manager, with the dialog's result wired to
 * StatisticsViewModel.applyFilter.
 */
package com.obnenor.expense.ui.statistics;

import com.app.expense.domain.filter.FilterInfo;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the filter dialog, without sorting, for the given FilterInfo; the chosen range goes to the
 * view model. Only the newest dialog is kept in pendingCallback.
 */
public final class EventHandler extends Lambda implements Function1 {
    public final StatisticsFragment fragment;

    public EventHandler(StatisticsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FilterInfo info = (FilterInfo) obj;
        if (fragment.pendingCallback != null) {
            // The old dialog's listener is cleared before it is dismissed, so a late result from
            // it cannot reach applyFilter; opening twice leaves only the second dialog wired.
            fragment.pendingCallback.listener = null;
            fragment.pendingCallback.dismiss();
        }
        ExpenseFilterFragment dialog = new ExpenseFilterFragment(false);
        StatisticsViewModel viewModel = fragment.getViewModel();
        dialog.listener = viewModel::applyFilter;
        dialog.filterInfo = info;
        fragment.pendingCallback = dialog;
        dialog.show(fragment.getChildFragmentManager(), "FilterDialog");
        return Unit.INSTANCE;
    }
}
