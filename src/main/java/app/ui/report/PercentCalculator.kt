/*
 * An interface with one method, so callers can swap how category shares are computed.
 */
package app.ui.report

import app.expense.dao.ExpenseEntity

/** Turns expenses into each category's share of their total. */
interface PercentCalculator {
    fun toPercentages(expenses: List<ExpenseEntity>): List<CategoryPercent>
}
