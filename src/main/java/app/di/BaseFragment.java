/*
 * Abstract type that joins Hilt's activity-retained component with the entry point that builds
 * activity components.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragment implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, GeneratedComponent {
}
