/*
 * Component base that lets fragments inject themselves. Both inject methods hand this component
 * back to the fragment, which casts it to its own injector interface, as ExportDialogFragment does
 * with ExportInjector.
 */
package app.di;

import app.base.fragment.FragmentInjector;
import app.onboarding.async.FragmentInjectable;

/**
 * The fragment component's base: BaseActivityCore's injector interfaces plus the members
 * AppComponent implements. It is the component Hilt's FragmentComponentManager builds for a
 * fragment; the Hilt bases hand it their fragment, which calls its own injector interface.
 */
public abstract class FragmentComponent extends BaseActivityCore
        implements dagger.hilt.android.components.FragmentComponent,
        app.onboarding.async.FragmentComponent, app.base.fragment.FragmentComponent {
    @Override
    public void inject(FragmentInjectable fragment) {
        // The fragment, not the component, chooses which injector method to call.
        fragment.inject(this);
    }

    @Override
    public void injectFragment(FragmentInjector fragment) {
        // The same round trip serves fragments built on the base fragment's injector.
        fragment.inject(this);
    }
}
