/*
 * Forwards each observed list of CategoryPercent to the statistics fragment's categoryAdapter.
 */
package com.obnenor.expense.ui.statistics;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Shows each new list of category shares.
 */
public final class CategoryObserver<T> implements Observer<List<app.ui.report.CategoryPercent>> {
    public final StatisticsFragment fragment;

    public CategoryObserver(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<app.ui.report.CategoryPercent> categories) {
        // Lists that arrive while categoryAdapter is null are dropped, not kept for a later
        // adapter.
        if (fragment.categoryAdapter != null) {
            fragment.categoryAdapter.submitList(categories);
        }
    }
}
