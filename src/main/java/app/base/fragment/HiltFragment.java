package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import s.o.r0;

public abstract class HiltFragment extends c.d.a.a.g.d implements t.a.b.b {
    public ContextWrapper componentContext;
    public volatile t.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new t.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Runs its body once; later attach callbacks find componentContext set and skip both the wrap
     * and the injection.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context appContext = super.i();
            componentContext = new t.a.a.b.c.f(appContext, this);
            ((FragmentComponent) f()).injectFragment((FragmentInjector) this);
        }
    }

    @Override
    public void I(Activity activity) {
        // Fails fast if this instance is attached to a second activity after its context was
        // already built.
        G = true;
        c.d.a.a.a.m(
                componentContext == null || t.a.a.b.c.e.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initComponentContext();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        initComponentContext();
    }

    @Override
    public Context i() {
        return componentContext;
    }

    @Override
    public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.T(savedInstanceState);
        return LayoutInflater.from(new t.a.a.b.c.f(layoutInflater, this));
    }

    @Override
    public r0.b r() {
        // Uses the super factory only when the primary lookup returns null.
        r0.b defaultFactory = c.d.a.a.a.M(this);
        return defaultFactory != null ? defaultFactory : super.r();
    }
}
