package app.di;

import android.app.Application;

import com.obnenor.expense.ExpenseApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class ExpenseApplicationBase extends Application implements t.a.b.b {
    public final t.a.a.b.c.c_2 componentManager = new t.a.a.b.c.c_2(new t.a.a.b.c.d() {
        /**
         * Called once, on the first component request (onCreate): the application's component.
         */
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(ExpenseApplicationBase.this), null);
        }
    });

    @Override
    public final Object f() {
        return componentManager.f();
    }

    /**
     * The component must implement ApplicationInitializer. Initialization runs before
     * super.onCreate.
     */
    @Override
    public void onCreate() {
        ((ApplicationInitializer) componentManager.f()).initialize((ExpenseApplication) this);
        super.onCreate();
    }
}
