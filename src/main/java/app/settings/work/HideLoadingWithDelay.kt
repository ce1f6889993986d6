package app.settings.work

import android.view.View
import com.obnenor.expense.ui.settings.ChooseCurrencyDialog
import kotlinx.coroutines.delay

internal suspend fun ChooseCurrencyDialog.hideLoadingWithDelay() {
    delay(1000)
    // binding!! throws if binding is null when the one-second delay ends.
    binding!!.pbLoading.visibility = View.INVISIBLE
}
