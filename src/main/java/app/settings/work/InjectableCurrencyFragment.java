/*
 * Casts the component to PreferencesInjector and itself to CurrencyDialogFragment, so any other
 * subclass fails with ClassCastException when inject runs.
 */
package app.settings.work;

import app.ui.backup.InjectedDialog;

/** Injection base of the currency dialog (CurrencyDialogFragment). */
public abstract class InjectableCurrencyFragment extends InjectedDialog {
    @Override
    protected void inject(Object component) {
        ((PreferencesInjector) component).injectCurrencyDialogFragment((CurrencyDialogFragment) this);
    }
}
