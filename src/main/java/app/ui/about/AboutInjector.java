/*
 * Single-method injector interface: a caller casts the component to it and passes an
 * AboutFragment.
 */
package app.ui.about;

import com.obnenor.expense.ui.about.AboutFragment;

public interface AboutInjector {
    void injectAboutFragment(AboutFragment fragment);
}
