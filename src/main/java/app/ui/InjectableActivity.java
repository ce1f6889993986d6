/*
 * Activity base that creates its Hilt ActivityComponentManager lazily, at most once, and uses the
 * component to inject the activity in onCreate. It also supplies Hilt's activity view-model
 * factory as the default factory, falling back to the platform one.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obnenor.expense.ui.MainActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    public final Object lock = new Object();
    public volatile ActivityComponentManager activityComponent = null;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, and the second check under lock stops two
        // threads that both saw null from creating two managers.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponent.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       ((MainActivityInjector)this.generatedComponent()).injectMainActivity((MainActivity)this);
       // Injection happens before super.onCreate, so injected fields exist before any restoring or
       // fragment work that the superclass starts. The cast requires this activity to be a
       // MainActivity.
       super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = c.d.a.a.a.J(EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getActivityViewModelFactory());
        // When c.d.a.a.a.J returns null, the superclass factory is used instead.
        if(delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
