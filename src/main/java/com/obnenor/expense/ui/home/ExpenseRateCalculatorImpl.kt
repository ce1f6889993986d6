/*
 * Supplies the RateCalculator.Factory that HomeViewModel calls once, with its own viewModelScope,
 * at construction.
 */
package com.obnenor.expense.ui.home

import app.home.ExpenseRateCalculator
import app.home.RateCalculator
import kotlinx.coroutines.CoroutineScope

/** Makes each home view model its own weekly rate calculator, working in that model's scope. */
class ExpenseRateCalculatorImpl : RateCalculator.Factory {
    override fun create(scope: CoroutineScope): RateCalculator =
        ExpenseRateCalculator(scope)
}
