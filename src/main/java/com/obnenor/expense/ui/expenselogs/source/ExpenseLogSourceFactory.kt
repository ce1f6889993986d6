/*
 * The logs view model calls this on each filter change with the repository's source and a lambda
 * over its own currency field. The result feeds the paged list builder.
 */
package com.obnenor.expense.ui.expenselogs.source

import androidx.paging.DataSource
import app.expense.dao.ExpenseEntity
import app.expense.logs.ExpenseLogUiModel
import com.obnenor.expense.ui.expenselogs.ExpenseLogMapper

/**
 * Turns the expenses' paged source into the logs' rows. Each row is mapped as its page loads, with
 * the currency symbol current then; invalidating the source maps the rows again.
 */
class ExpenseLogSourceFactory(private val mapper: ExpenseLogMapper) {
    fun create(
        expenses: DataSource.Factory<Int, ExpenseEntity>,
        currencySymbol: () -> String
    ): DataSource.Factory<Int, ExpenseLogUiModel> = expenses.map { mapper.map(it, currencySymbol()) }
}
