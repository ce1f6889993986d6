/*
 * Loads one expense for the detail view and passes it, wrapped in an Event, with
 * viewModel.detailData. Only the first value the repository's flow emits is used. Loading and
 * Error results end the task silently. On Success, the expense is converted by a mapper built
 * around the view model's current currency symbol.
 */
package app.home

import app.common.FlowResult
import app.main.expense.ui.common.ExpenseUiModel
import app.common.Event
import com.obnenor.expense.ui.home.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SelectItemForDetailTask(
    private val viewModel: HomeViewModel,
    private val item: ExpenseUiModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes a single emission, so if that emission is Loading, no detail is ever
        // shown.
        val result = viewModel.repo
            .getExpense(item.expenseId)
            .first()

        when (result) {
            is FlowResult.Loading -> Unit
            is FlowResult.Error -> Unit
            is FlowResult.Success -> {
                // A null symbol falls back to an empty string for the mapper.
                val current = viewModel.currencySymbol
                    .value ?: ""
                val targetCurrency = viewModel.expenseDetailMapperFactory
                    .create(CurrencySymbolSupplier(current))

                val expenseToShow = targetCurrency
                    .convert(result.data)

                s.b0.q.l(
                    viewModel.detailData,
                    Event(expenseToShow)
                )
            }
        }
    }
}
