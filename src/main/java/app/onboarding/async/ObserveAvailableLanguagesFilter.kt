/*
 * Builds the language chooser's list from the view model's language provider. It keeps only names
 * that contain the search key, ignoring case, and rebuilds the entry whose id equals the selected
 * language.
 */
package app.onboarding.async

import app.language.model.LanguageUiModel
import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel

class ObserveAvailableLanguagesFilter constructor(
    private val viewModel: ChooseLanguageViewModel
) {

    suspend operator fun invoke(language: String?, searchKey: String): List<LanguageUiModel> {

        val languages = viewModel.languageProvider
            .getLanguages()
            .filter {
                // An empty key keeps every language.
                if (searchKey.isNotEmpty()) {
                    it.name
                        .lowercase()
                        .contains(
                            searchKey
                                .lowercase()
                        )
                } else {
                    true
                }
            }
            .map {
                // The matching entry is recreated with 0 as its last argument. A null language
                // matches no id.
                if (language == it.id) {
                    LanguageUiModel(it.id, it.flag, it.name, 0)
                } else it
            }

        return languages
    }
}
