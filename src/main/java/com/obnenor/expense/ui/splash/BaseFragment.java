package com.obnenor.expense.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.splash.SplashInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** The splash screen's fragment base class with injection. */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the same activity, because the component was built
        // for the first one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeInjection();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeInjection();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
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

    /** Runs once, on the first attach. */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((SplashInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }
}
