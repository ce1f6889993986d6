package com.obnenor.expense.ui.statistics;

import java.util.List;

/**
 * Shows each new list of category shares.
 */
public final class CategoryObserver<T> implements s.o.h0<List<app.ui.report.CategoryPercent>> {
    public final StatisticsFragment fragment;

    public CategoryObserver(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<app.ui.report.CategoryPercent> categories) {
        if (fragment.categoryAdapter != null) {
            fragment.categoryAdapter.submitList(categories);
        }
    }
}
