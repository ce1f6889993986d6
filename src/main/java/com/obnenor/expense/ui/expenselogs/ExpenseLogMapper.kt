/*
 * Builds the row model that the logs' paged list shows. Every row is a ShowItemDetailAction, the
 * only kind toggleSelection in the logs view model acts on.
 */
package com.obnenor.expense.ui.expenselogs

import app.base.expense.ui.common.category.CategoryProvider
import app.date.format.RelativeDateFormatter
import app.expense.dao.ExpenseEntity
import app.expense.logs.ExpenseLogUiModel
import java.text.NumberFormat

/** Maps an expense to its row in the logs, the amount after the given currency symbol. */
class ExpenseLogMapper(
    private val categoryProvider: CategoryProvider,
    private val dateFormatter: RelativeDateFormatter,
    private val numberFormat: NumberFormat
) {
    /**
     * A null name becomes an empty string, and the amount goes through BigDecimal before
     * formatting. For example, symbol "€" and amount 12.5 under a two-fraction-digit format give
     * "€ 12.50".
     */
    fun map(expense: ExpenseEntity, currencySymbol: String): ExpenseLogUiModel =
        ExpenseLogUiModel.ShowItemDetailAction(
            ExpenseLogUiModel.ExpenseLogData(
                expense.expenseId,
                expense.name ?: "",
                categoryProvider.findCategory(expense.category).name,
                "$currencySymbol ${numberFormat.format(expense.amount.toBigDecimal())}",
                dateFormatter.formatRelative(expense.modifiedDate)
            )
        )
}
