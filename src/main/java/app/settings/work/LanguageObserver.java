/*
 * Casts each observed value to String and asks the fragment's languageProvider for its
 * LanguageUiModel, then shows that flag on the expanded title. A null result or a null binding
 * leaves the image unchanged, and a value that is not a String throws ClassCastException.
 */
package app.settings.work;

import androidx.lifecycle.Observer;

import app.language.model.LanguageUiModel;

import com.obnenor.expense.ui.settings.SettingsFragment;

/**
 * Shows the flag of the stored language (a language id) on the settings screen.
 */
public final class LanguageObserver<T> implements Observer<T> {
    public final SettingsFragment fragment;

    public LanguageObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        LanguageUiModel language = this.fragment.languageProvider.getLanguage((String) value);
        if (language != null && this.fragment.binding != null) {
            this.fragment.binding.titleExpanded.setImageResource(language.flag);
        }
    }
}
