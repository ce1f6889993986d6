/*
 * Passes itself to the splash component for field injection, cast to SplashFragment, so a subclass
 * of any other type fails there with ClassCastException.
 */
package com.obnenor.expense.ui.splash;

import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;
import app.ui.splash.SplashInjector;

/** The splash screen's fragment base class with injection. */
public abstract class BaseFragment extends HiltFragmentBase implements FragmentInjectable {
    @Override
    public void inject(Object component) {
        ((SplashInjector) component).injectSplashFragment((SplashFragment) this);
    }
}
