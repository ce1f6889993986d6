/*
 * Ignores the value itself: it cancels any pending loadJob and launches hideLoadingWithDelay in
 * the view's lifecycle scope, so rapid changes leave one wait running, and destroying the view
 * cancels it.
 */
package app.settings.work

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Once the selected currency is known the list is loaded: the progress bar hides a moment later
 * (a new value restarts that wait).
 */
class SelectedCurrencyObserver<T>(private val fragment: CurrencyDialogFragment) : Observer<T> {
    override fun onChanged(value: T) {
        fragment.loadJob?.cancel()
        fragment.loadJob = fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.hideLoadingWithDelay() }
    }
}
