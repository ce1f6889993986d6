/*
 * Declares the method a component implements to inject SplashFragment.
 */
package app.ui.splash;

import com.obnenor.expense.ui.splash.SplashFragment;

public interface SplashInjector {
    void injectSplashFragment(SplashFragment fragment);
}
