/*
 * Application base that owns a Hilt ApplicationComponentManager. The manager's supplier builds an
 * AppComponent over an ApplicationContextModule for this application. generatedComponent hands out
 * that component, and onCreate casts it to ApplicationInitializer to pass the app in.
 */
package app.di;

import android.app.Application;

import com.obnenor.expense.ExpenseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ExpenseApplicationBase extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        /**
         * Called once, on the first component request (onCreate): the application's component.
         */
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(ExpenseApplicationBase.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInitializer) componentManager.generatedComponent()).initialize((ExpenseApplication) this);
        // initialize runs first, so whatever it sets on the application is in place before
        // super.onCreate and anything that call starts.
        super.onCreate();
    }
}
