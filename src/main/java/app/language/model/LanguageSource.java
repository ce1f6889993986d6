/*
 * Contract that gives language UI models, either one by its id or all as a list.
 */
package app.language.model;

import java.util.List;

public interface LanguageSource {
    LanguageUiModel getLanguage(String languageId);

    List<LanguageUiModel> getLanguages();
}
