/*
 * Single-method injector interface: a caller casts the component to it and passes a
 * ChooseCurrencyFragment.
 */
package app.onboarding.async;

public interface SetupInjector {
    void injectChooseCurrencyFragment(ChooseCurrencyFragment fragment);
}
