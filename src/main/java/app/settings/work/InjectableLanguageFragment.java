package app.settings.work;

import app.ui.backup.InjectedDialog;

import com.obnenor.expense.ui.settings.LanguageDialogFragment;

/** Injection base of the language dialog (LanguageDialogFragment). */
public abstract class InjectableLanguageFragment extends InjectedDialog {
    @Override
    protected void inject(Object component) {
        ((SettingsInjector) component).injectLanguageDialogFragment((LanguageDialogFragment) this);
    }
}
