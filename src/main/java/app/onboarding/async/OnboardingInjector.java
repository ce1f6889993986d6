/*
 * Single-method injector interface: a caller casts the component to it and passes an
 * OnBoardingConfigFragment.
 */
package app.onboarding.async;

import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;

public interface OnboardingInjector {
    void injectOnBoardingConfigFragment(OnBoardingConfigFragment fragment);
}
