/*
 * Abstract application-level type that receives the ApplicationInitializer call and exposes Hilt's
 * builder for activity-retained lifecycle components.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseMainComponent implements ApplicationInitializer, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, GeneratedComponent {
}
