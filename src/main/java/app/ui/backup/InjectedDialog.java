/*
 * Base dialog fragment that wires Hilt injection by hand. On the first attach, initializeInjection
 * wraps the host context, builds the fragment component lazily through generatedComponent and
 * hands it to the subclass's inject. The wrapper is also returned by getContext and used for
 * inflated views, so views reach the same component. The default view model factory prefers Hilt's
 * fragment factory.
 */
package app.ui.backup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** A dialog with injection: the subclass hands itself to its injector in {@link #inject}. */
public abstract class InjectedDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile for double-checked locking: a thread reading it outside the lock sees either null
     * or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Null until the first attach; it doubles as the injected-already flag and as the context
     * getContext returns, so getContext gives null before attach.
     */
    public ContextWrapper contextWrapper;

    /** Calls the fragment component's inject method for this fragment. */
    protected abstract void inject(Object component);

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity behind it must be this one; reattaching to a
        // different activity fails the check and throws.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Both onAttach overloads call this; the null check inside makes every call after the
        // first do nothing.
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
        // Views inflated for this dialog get a FragmentContextWrapper, so they can reach this
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock keeps later calls cheap; the second check inside stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager creates the component on its first call and hands back that same component
        // on later calls.
        return componentManager.generatedComponent();
    }

    /** Runs once, on the first attach. */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns the wrapper,
            // which is still null here.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The wrapper is set before inject, so any attach that happens during or after
            // injection skips this block and members are injected only once.
            inject(generatedComponent());
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the raw host context; null before the first attach.
        return contextWrapper;
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the platform factory when Hilt returns none for this fragment.
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }
}
