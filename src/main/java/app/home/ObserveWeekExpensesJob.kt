/*
 * Turns one state of the week's expense flow into the home screen's income and outcome summary.
 * Loading is ignored, and Error only goes to the view model's onError. On Success, the non-income
 * entries go to the rate calculator, and both totals are started as async jobs in viewModelScope
 * before either is awaited. Their formatted text, the week range and the selected currency's
 * symbol are then packed into one IncomeOutcomeData.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.expense.dao.ExpenseEntity
import app.common.FlowResult
import com.obnenor.expense.ui.home.HomeViewModel
import kotlinx.coroutines.async

class ObserveWeekExpensesJob constructor(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(state: FlowResult<List<ExpenseEntity>>) {
        when (state) {
            is FlowResult.Loading -> return

            is FlowResult.Error -> {
                s.b0.q.l(
                    viewModel.onError, s.b0.q.e()
                )
                return
            }
            is FlowResult.Success -> {}
        }

        // The cast cannot fail, because both other branches return early.
        val data = (state as FlowResult.Success).data

        // entries of category 2 are left out of the rate calculation
        viewModel.expenseRateCalculator.emit(data.filterNot { it.category == INCOME_CATEGORY })

        val outcome = viewModel.viewModelScope.async { outcomeTotal(data) }
        val income = viewModel.viewModelScope.async { incomeTotal(data) }


        val outcomeString = viewModel.formatter.format(outcome.await().toDouble())
        val incomeString = viewModel.formatter.format(income.await().toDouble())



        // A missing week range becomes an empty string rather than failing.
        val weekText = viewModel._currentWeekDateRange.value ?: ""
        val currency = s.b0.q.b(viewModel.currency.getSelectedCurrency()).symbol

        s.b0.q.l(viewModel.incomeOutcome, IncomeOutcomeData(incomeString, outcomeString, currency, weekText))
    }
}
