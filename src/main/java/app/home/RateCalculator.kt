/*
 * Expenses go in through the suspending emit, and rate maps come out as a Flow from getRates; the
 * Factory binds each calculator to a CoroutineScope the caller supplies.
 */
package app.home

import app.expense.dao.ExpenseEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Turns a week's expenses into a rate per weekday (Calendar.DAY_OF_WEEK to percent of the top day).
 */
interface RateCalculator {
    suspend fun emit(list: List<ExpenseEntity>)

    fun getRates(): Flow<Map<Int, Int>>

    /** Makes a calculator that works in the given scope, e.g. a view model's. */
    interface Factory {
        fun create(scope: CoroutineScope): RateCalculator
    }
}
