/*
 * Sending feedback is split in two. The fragment side reads and checks the form, and only a fully
 * valid form reaches send. send hands the values to WorkManager as input data and then watches
 * that request's state from viewModelScope.
 */
package com.obnenor.expense.ui.feedback

import android.util.Patterns
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import app.common.eventUnit
import app.common.share
import com.google.android.material.textfield.TextInputLayout
import com.obnenor.expense.R
import com.obnenor.expense.data.FeedbackWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Checks the form, each fault shown at its field, and sends a valid one. The binding's fields are
 * named by position: editAmount holds the comment, editName the email, editNote the name.
 */
fun FeedbackFragment.submitFeedback() {
    // Nothing happens once the view's binding is gone.
    val form = binding ?: return
    val name = form.editNote.text?.toString().orEmpty().trim()
    val email = form.editName.text?.toString().orEmpty().trim()
    val comment = form.editAmount.text?.toString().orEmpty().trim()
    // Each check is its own statement, not joined by &&, so every field's fault shows at once.
    val nameValid = form.editNoteWrapper.check(name.isNotEmpty(), R.string.feedback_name_empty)
    val emailValid = form.editNameWrapper.check(Patterns.EMAIL_ADDRESS.matcher(email).matches(), R.string.feedback_email_invalid)
    val commentValid = form.editAmountWrapper.check(comment.isNotEmpty(), R.string.feedback_comment_empty)
    if (nameValid && emailValid && commentValid) {
        // Disabled before sending so that a second tap cannot enqueue a second request.
        form.button.isEnabled = false
        (viewModel.value as FeedbackViewModel).send(name, email, comment)
    }
}

private fun TextInputLayout.check(valid: Boolean, faultRes: Int): Boolean {
    // A valid field clears any message left from an earlier submit.
    error = if (valid) null else context.getString(faultRes)
    return valid
}

/**
 * Sends the feedback in the background; [FeedbackViewModel.result] fires when the work has ended,
 * with [FeedbackViewModel.sent] telling whether the feedback arrived.
 */
fun FeedbackViewModel.send(name: String, email: String, comment: String) {
    val request = OneTimeWorkRequestBuilder<FeedbackWorker>()
        .setInputData(
            workDataOf(FeedbackWorker.KEY_NAME to name, FeedbackWorker.KEY_EMAIL to email, FeedbackWorker.KEY_COMMENT to comment)
        )
        .build()
    workManager.enqueue(request)
    // If the view model is cleared first, this wait is cancelled and result never fires, while the
    // enqueued work still runs under WorkManager.
    viewModelScope.launch {
        // isFinished covers succeeded, failed and cancelled, so any end of the work resumes here.
        // Only succeeded counts as sent.
        val info = workManager.getWorkInfoByIdLiveData(request.id).asFlow().first { it != null && it.state.isFinished }
        sent = info.state == WorkInfo.State.SUCCEEDED
        mutableResult.share(eventUnit())
    }
}
