package t.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
 * (hilt-android): the component implements getFragmentViewModelFactories(); the real
 * getFragmentViewModelFactory() hands on to it.
 */
public interface b extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    Set<ViewModelProvider.Factory> getFragmentViewModelFactories();

    @Override
    default Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        return getFragmentViewModelFactories();
    }
}
