package app.ui;

import android.os.Bundle;

import com.obnenor.expense.ui.MainActivity;

import s.o.r0;

public abstract class InjectableActivity extends s.b.c.h
        implements t.a.b.b {
    public final Object lock = new Object();
    public volatile t.a.a.b.c.a activityComponent = null;

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // component, and the lock ensures it is created once.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new t.a.a.b.c.a(this);
                }
            }
        }
        return activityComponent.f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       ((MainActivityInjector)this.f()).injectMainActivity((MainActivity)this);
       // Injection runs before super.onCreate, so injected fields are set before the base class
       // code runs.
       super.onCreate(savedInstanceState);
    }

    @Override
    public r0.b r() {
        r0.b delegate = c.d.a.a.a.J(c.d.a.a.a.A(this, t.a.a.b.b.a.class).b());
        if(delegate != null) {
            return delegate;
        }
        return super.r();
    }
}
