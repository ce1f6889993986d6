/*
 * Single-method injector interface: a caller casts the component to it and passes a
 * LanguageDialogFragment.
 */
package app.settings.work;

import com.obnenor.expense.ui.settings.LanguageDialogFragment;

public interface SettingsInjector {
    void injectLanguageDialogFragment(LanguageDialogFragment fragment);
}
