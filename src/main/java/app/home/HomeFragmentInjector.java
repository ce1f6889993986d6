/*
 * Declares the one call through which a HomeFragment is handed to the component for injection.
 */
package app.home;

import com.obnenor.expense.ui.home.HomeFragment;

/**
 * What the fragment component does for the home screen: HiltHomeFragment hands itself to it once,
 * on its first attach.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
