/*
 * Hides the dialog's progress bar one second after being called.
 */
package app.settings.work

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun CurrencyDialogFragment.hideLoadingWithDelay() {
    delay(1000)
    // INVISIBLE keeps the bar's layout space, and binding must be non-null here.
    binding!!.progressBar.visibility = View.INVISIBLE
}
