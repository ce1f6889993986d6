package com.obnenor.expense.ui.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.ui.statistics.StatisticsInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt injection base of the statistics screen: injects it once, on its first attach, and gives it
 * the Hilt view model factory. It routes the view callbacks to P (onCreateView), e0
 * (onViewCreated) and R (onDestroyView), the names StatisticsFragment overrides, and offers o()
 * (the layout inflater), u() (the resources) and A() (the view's lifecycle owner). Subclasses must
 * be StatisticsFragment.
 */
public abstract class ReportFragment extends Fragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((StatisticsInjector) generatedComponent()).injectStatisticsFragment((StatisticsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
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
        return getViewLifecycleOwner();
    }
}
