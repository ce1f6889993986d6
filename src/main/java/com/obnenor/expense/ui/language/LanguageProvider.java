/*
 * Backs both the LanguageSource lookup by id and the full list from one fixed table.
 */
package com.obnenor.expense.ui.language;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import app.language.model.LanguageSource;
import app.language.model.LanguageUiModel;

import com.obnenor.expense.R;

/**
 * The languages the app's strings are offered in, each with its flag. Entries start with the
 * selection mark hidden.
 */
public final class LanguageProvider implements LanguageSource {
    public final List<LanguageUiModel> languages = Arrays.asList(
            new LanguageUiModel("en", R.drawable.ic_flag_en, "English", View.INVISIBLE),
            new LanguageUiModel("es", R.drawable.ic_flag_es, "Español", View.INVISIBLE),
            new LanguageUiModel("fr", R.drawable.ic_flag_fr, "Français", View.INVISIBLE));

    @Override
    public LanguageUiModel getLanguage(String languageId) {
        // A linear scan, where an unknown or null id returns null.
        for (LanguageUiModel language : languages) {
            if (language.id.equals(languageId)) {
                return language;
            }
        }
        return null;
    }

    @Override
    public List<LanguageUiModel> getLanguages() {
        // Returns the same fixed-size list each time. A set on it changes the list for every
        // caller, while add or remove throws UnsupportedOperationException.
        return languages;
    }
}
