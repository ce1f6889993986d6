/*
 * Runs when a feedback send finishes: it reads the view model's sent flag, enables the send button
 * again, clears the form when sent, and shows the result through the host activity.
 */
package com.example.expense.ui.feedback

import app.ui.MainActivityView
import com.obnenor.expense.R
import com.obnenor.expense.ui.feedback.FeedbackFragment
import com.obnenor.expense.ui.feedback.FeedbackViewModel

/**
 * Tells whether the feedback was sent; a sent form is cleared.
 */
class FeedbackResultObserver(private val fragment: FeedbackFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Without a binding there is no form, so the result is dropped and no message is shown.
        val form = fragment.binding ?: return
        val sent = (fragment.viewModel.value as FeedbackViewModel).sent
        // Enabled again whether or not sending worked, so a failed send can be retried.
        form.button.isEnabled = true
        // Fields are cleared only on success, so a failed form keeps what was typed.
        if (sent) listOf(form.editNote, form.editName, form.editAmount).forEach { it.text = null }
        val host = fragment.requireActivity() as MainActivityView
        host.showMessage(fragment.getString(if (sent) R.string.feedback_sent else R.string.feedback_failed), host.snackDuration)
    }
}
