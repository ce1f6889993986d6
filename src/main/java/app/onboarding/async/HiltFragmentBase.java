/*
 * Hilt base for fragments: it builds the fragment's component on first use and injects the
 * fragment once, on its first attach. generatedComponent creates the FragmentComponentManager
 * lazily under a double-checked lock. initializeInjection wraps the host context and calls inject,
 * and both onAttach overloads run it. getContext and the layout inflater return the wrapped
 * context, and the view model factory prefers Hilt's fragment factory.
 */
package app.onboarding.async;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** A fragment base class with injection. */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager set by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must find the same activity behind the saved wrapper, because the
        // component was built for the earlier activity. Otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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

    public final void initializeInjection() {
        // A null wrapper marks the first attach, so injection runs only once even though both
        // onAttach overloads call this.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentComponent)generatedComponent()).inject((FragmentInjectable) this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeInjection();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since the wrapper is only set there.
        return contextWrapper;
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories
                .getFragmentFactory(this);
        return fragmentFactory != null
                ? fragmentFactory
                : super.getDefaultViewModelProviderFactory();
    }
}
