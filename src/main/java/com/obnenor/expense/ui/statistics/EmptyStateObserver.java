/*
 * Observer of a Boolean that swaps the visibility of the statistics fragment's title and list.
 */
package com.obnenor.expense.ui.statistics;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Shows the "no data" text instead of the list when the range holds no expenses.
 */
public final class EmptyStateObserver<T> implements Observer<Boolean> {
    public final StatisticsFragment fragment;

    public EmptyStateObserver(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean empty) {
        // After the view is gone, binding is null and the value is ignored.
        if (fragment.binding == null) {
            return;
        }
        // A null value counts as not empty, because only Boolean.TRUE matches.
        boolean isEmpty = Boolean.TRUE.equals(empty);
        fragment.binding.title.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        fragment.binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
