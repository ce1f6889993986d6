/*
 * Abstract retained component whose single override narrows activityComponentBuilder to this
 * module's builder.
 */
package app.di;

/**
 * The retained component's base: BaseFragment's interfaces plus the member AppComponent
 * implements. ActivityRetainedComponentManager keeps it across configuration changes.
 */
public abstract class RetainedComponent extends BaseFragment {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
}
