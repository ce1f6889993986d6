/*
 * Saves a newly chosen language code, then passes on the view model's restartEvent.
 */
package app.onboarding.async

import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel

class RestartLanguageJob(
    private val viewModel: ChooseLanguageViewModel,
    private val languageCode: String?
) {

    suspend operator fun invoke() {
        // Nothing is saved when the code is null or equals the initial language, but restartEvent
        // goes out regardless.
        if (viewModel.initialLanguage != languageCode) {
            languageCode?.let { viewModel.prefRepository.saveLanguage(it) }
        }

        s.b0.q.l(viewModel.restartEvent, s.b0.q.e())
    }
}
