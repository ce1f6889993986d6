/*
 * Base bottom-sheet dialog fragment that hooks itself into a dependency-injection component by
 * hand. A FragmentComponentManager is created lazily under a lock and supplies the generated
 * component. On attach, the host context is wrapped once in a FragmentContextWrapper and the
 * fragment is injected through that component. getContext and the layout inflater both expose
 * wrapped contexts, and the view-model factory prefers the injection-provided one.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Set on the first attach and never cleared; it is null before then, which is also what
     * getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads from both creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns componentContext,
            // which is still null here.
            Context appContext = super.getContext();
            componentContext = new FragmentContextWrapper(appContext, this);
            ((FragmentComponent) generatedComponent()).injectFragment((FragmentInjector) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; re-attaching to
        // another activity fails with the message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // Both onAttach overloads call this, and its null check means only the first call wraps
        // and injects.
        initComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
