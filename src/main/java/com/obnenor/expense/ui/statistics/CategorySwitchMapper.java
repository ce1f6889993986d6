/*
 * Function from a DateRange to the LiveData of category shares; every call is passed to
 * viewModel.loadCategories.
 */
package com.obnenor.expense.ui.statistics;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.ui.report.CategoryPercent;
import com.app.expense.domain.filter.DateRange;

import java.util.List;

/**
 * Turns each chosen range into the live category shares of the expenses within it.
 */
public final class CategorySwitchMapper<I, O> implements Function<DateRange, LiveData<List<CategoryPercent>>> {
    public final StatisticsViewModel viewModel;

    public CategorySwitchMapper(StatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<List<CategoryPercent>> apply(DateRange range) {
        // Nothing is cached: each call starts a new repository query, even for a range seen
        // before.
        return viewModel.loadCategories(range);
    }
}
