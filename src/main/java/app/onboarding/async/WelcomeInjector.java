/*
 * Single-method injector interface: a caller casts the component to it and passes a
 * ChooseLanguageFragment.
 */
package app.onboarding.async;

import com.obnenor.expense.ui.onboarding.ChooseLanguageFragment;

public interface WelcomeInjector {
    void injectChooseLanguageFragment(ChooseLanguageFragment fragment);
}
