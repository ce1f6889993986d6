package com.obnenor.expense.ui.splash;

import app.ui.backup.InjectedFragment;
import app.ui.splash.SplashInjector;

/** The splash screen's fragment base class with injection. */
public abstract class BaseFragment extends InjectedFragment {
    @Override
    protected void inject(Object component) {
        ((SplashInjector) component).injectSplashFragment((SplashFragment) this);
    }
}
