/*
 * Single-method injector interface; InjectableCurrencyFragment casts the component to it to inject
 * CurrencyDialogFragment.
 */
package app.settings.work;

public interface PreferencesInjector {
    void injectCurrencyDialogFragment(CurrencyDialogFragment fragment);
}
