/*
 * Ends onboarding by storing false through saveFirstUser, then passes finishEvent on once saving
 * returns.
 */
package app.onboarding.async

import com.obnenor.expense.ui.onboarding.OnBoardingConfigViewModel

class FinishedConfigJob(private val viewModel: OnBoardingConfigViewModel) {
    suspend operator fun invoke() {
        viewModel.settingsRepo
            .saveFirstUser(false)

        s.b0.q.l(
            viewModel.finishEvent, s.b0.q.e()
        )
    }
}
