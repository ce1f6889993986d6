/*
 * Click listener for the statistics toolbar's navigation icon.
 */
package com.obnenor.expense.ui.statistics;

import android.view.View;

import app.ui.NavigationDrawerHost;

/**
 * The toolbar's icon: opens the navigation drawer.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final StatisticsFragment fragment;

    public NavigationClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host activity must implement NavigationDrawerHost, or the cast throws ClassCastException
     * when the icon is clicked.
     */
    @Override
    public void onClick(View view) {
        ((NavigationDrawerHost) fragment.requireActivity()).openDrawer();
    }
}
