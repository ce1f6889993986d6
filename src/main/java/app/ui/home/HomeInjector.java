package app.ui.home;

import app.home.HomeFragmentInjector;

/**
 * The home screen's injector as the fragment component lists it; HiltHomeFragment reaches it as
 * HomeFragmentInjector.
 */
public interface HomeInjector extends HomeFragmentInjector {
}
