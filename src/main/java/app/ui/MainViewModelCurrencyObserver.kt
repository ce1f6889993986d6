/*
 * Caches the selected currency in the view model's currency repository whenever a Success result
 * arrives; every other result is ignored.
 */
package app.ui

import app.common.FlowResult
import com.obnenor.expense.ui.MainViewModel

internal class MainViewModelCurrencyObserver(private val viewModel: MainViewModel) {
  suspend operator fun invoke(item: FlowResult<*>) {
    if (item is FlowResult.Success) {
      viewModel.currencyRepository.cacheSelectedCurrency(item.data as String)
    }
  }
}
