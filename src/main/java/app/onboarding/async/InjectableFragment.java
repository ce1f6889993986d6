/*
 * Base fragment that hooks Hilt member injection into the fragment lifecycle. On attach it checks
 * that the fragment is not being reattached to a different activity, wraps the context once in a
 * FragmentContextWrapper and injects through a lazily built FragmentComponentManager. The wrapped
 * context is afterwards returned by getContext and used for layout inflation, and Hilt's
 * view-model factory is preferred as the default factory.
 */
package app.onboarding.async;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject() casts this to ChooseCurrencyFragment, so any other subclass fails with ClassCastException
 * on attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first inject(), and so also the flag showing that injection has already
     * happened.
     */
    public ContextWrapper componentContext;
    /**
     * Built lazily under componentLock with double-checked locking; volatile so other threads see
     * a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Passes when nothing has been injected yet or when the wrapped context still resolves to
        // this same activity; a retained fragment reattached to a new activity fails the check.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads call inject(); the null check inside it makes any later call do
        // nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflates through a context tied to this fragment instead of the plain host context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext() is needed here because this class's getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((SetupInjector) generatedComponent()).injectChooseCurrencyFragment((ChooseCurrencyFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, and the wrapper rather than the host context
        // afterwards.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the framework default only when Hilt supplies no factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
