package app.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Set;

/**
 * The fragment component's base: BaseActivityCore's injector interfaces plus the members
 * AppComponent implements. It is the component Hilt's FragmentComponentManager builds for a
 * fragment.
 */
public abstract class FragmentComponent extends BaseActivityCore
        implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {

    public abstract Set<ViewModelProvider.Factory> getFragmentViewModelFactories();

    /**
     * Lets DefaultViewModelFactories.getFragmentFactory hand every ViewModel to the factory this
     * component builds.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(null,
                Collections.emptySet(), null, Collections.emptySet(), getFragmentViewModelFactories());
    }
}
