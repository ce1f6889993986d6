package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The retained component's base: BaseFragment's interfaces plus the members AppComponent
 * implements, and the lifecycle the Hilt manager tells when the activity finishes for good.
 */
public abstract class RetainedComponent extends BaseFragment
        implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final ActivityRetainedLifecycle activityRetainedLifecycle =
            ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle;
    }
}
