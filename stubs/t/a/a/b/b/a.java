package t.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
 * (hilt-android): the component implements getActivityViewModelFactories(); b() and the real
 * getActivityViewModelFactory() hand on to it.
 */
public interface a extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
    Set<ViewModelProvider.Factory> getActivityViewModelFactories();

    default Set<ViewModelProvider.Factory> b() {
        return getActivityViewModelFactories();
    }

    @Override
    default Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return getActivityViewModelFactories();
    }
}
