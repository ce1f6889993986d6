/*
 * Declaring the view callbacks final stops subclasses from overriding onCreateView, onViewCreated
 * or onDestroyView directly. All of their view work therefore goes through the forwarding methods,
 * whose defaults call the inherited versions.
 */
package com.obnenor.expense.ui.statistics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;
import app.ui.statistics.StatisticsInjector;

/**
 * Hilt injection base of the statistics screen. It routes the view callbacks to P (onCreateView), e0
 * (onViewCreated) and R (onDestroyView), the names StatisticsFragment overrides, and offers o()
 * (the layout inflater), u() (the resources) and A() (the view's lifecycle owner). Subclasses must
 * be StatisticsFragment.
 */
public abstract class ReportFragment extends HiltFragmentBase implements FragmentInjectable {
    /**
     * The cast throws ClassCastException for any subclass other than StatisticsFragment.
     */
    @Override
    public void inject(Object component) {
        ((StatisticsInjector) component).injectStatisticsFragment((StatisticsFragment) this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void e0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        R();
    }

    /** onDestroyView */
    public void R() {
        // An override of R must call super.R(), because Fragment throws SuperNotCalledException
        // when onDestroyView skips its super call.
        super.onDestroyView();
    }

    /** getLayoutInflater */
    public final LayoutInflater o() {
        return getLayoutInflater();
    }

    /** getResources */
    public final Resources u() {
        return getResources();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner A() {
        // Throws IllegalStateException outside the view's lifetime, before onCreateView or after
        // onDestroyView.
        return getViewLifecycleOwner();
    }
}
