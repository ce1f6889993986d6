/*
 * Abstract base the activity component derives from, joining the app's activity interfaces to
 * Hilt's activity component type.
 */
package app.di;

/**
 * The activity component's base: BaseActivity's interfaces plus the members AppComponent
 * implements. It is the component Hilt's ActivityComponentManager builds and hands to the activity.
 */
public abstract class ActivityComponent extends BaseActivity
        implements dagger.hilt.android.components.ActivityComponent {

    /**
     * Narrows the return type so fragment components come from this module's builder.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();
}
