/*
 * Menu item listener whose only action is calling StatisticsViewModel.openFilter().
 */
package com.obnenor.expense.ui.statistics;

import android.view.MenuItem;

/**
 * The toolbar's filter item: asks for the filter dialog.
 */
public final class FilterClickListener implements MenuItem.OnMenuItemClickListener {
    public final StatisticsFragment fragment;

    public FilterClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.getViewModel().openFilter();
        // Returning true marks the click as handled; openFilter itself does nothing until the date
        // bounds have loaded.
        return true;
    }
}
