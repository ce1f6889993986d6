package app.onboarding.async;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import s.o.r0;

/**
 * inject() casts this to ChooseCurrencyFragment, so any other subclass fails with ClassCastException
 * on attach.
 */
public abstract class InjectableFragment extends Fragment implements t.a.b.b {
    public ContextWrapper componentContext;
    public volatile t.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A first attach, with no wrapper yet, always passes. A later attach passes only if the
        // stored wrapper leads back to the same activity.
        if (!(contextWrapper == null || t.a.a.b.c.e.b(contextWrapper) == activity)) {
            z = false;
        }
        c.d.a.a.a.m(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new t.a.a.b.c.f(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking. componentManager is volatile, so at most one instance is built
        // and other threads see it fully set up.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final void inject() {
        // Both onAttach overloads call inject(). This null check makes injection run only once.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new t.a.a.b.c.f(context, this);
            ((SetupInjector) f()).injectChooseCurrencyFragment((ChooseCurrencyFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, so before the first attach this is null, not the host context.
        return this.componentContext;
    }

    @Override
    public r0.b getDefaultViewModelProviderFactory() {
        r0.b factory = c.d.a.a.a.M(this);
        if (factory != null) {
            return factory;
        }
        return r0.b.of(super.getDefaultViewModelProviderFactory());
    }
}
