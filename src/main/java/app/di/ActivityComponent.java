package app.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Set;

/**
 * The activity component's base: BaseActivity's interfaces plus the members AppComponent
 * implements. It is the component Hilt's ActivityComponentManager builds and hands to the activity.
 */
public abstract class ActivityComponent extends BaseActivity
        implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {

    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactories();

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Lets DefaultViewModelFactories.getActivityFactory hand every ViewModel to the factory this
     * component builds (no class is kept for Hilt's own ViewModel component).
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(null,
                Collections.emptySet(), null, getActivityViewModelFactories(), Collections.emptySet());
    }
}
