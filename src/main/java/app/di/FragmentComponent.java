package app.di;

/**
 * The fragment component's base: BaseActivityCore's injector interfaces plus the members
 * AppComponent implements. It is the component Hilt's FragmentComponentManager builds for a
 * fragment.
 */
public abstract class FragmentComponent extends BaseActivityCore
        implements dagger.hilt.android.components.FragmentComponent {
}
