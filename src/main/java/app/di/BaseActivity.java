/*
 * Abstract type that joins the MainActivity injector with Hilt's activity entry points for
 * view-model factories and fragment component builders, and marks it as a generated component.
 */
package app.di;

import app.ui.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements MainActivityInjector, ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
