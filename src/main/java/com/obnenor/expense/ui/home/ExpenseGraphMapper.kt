/*
 * Implements ItemMapperFactory, the factory HomeViewModel takes for mapping its recent list.
 */
package com.obnenor.expense.ui.home

import app.base.expense.ui.common.category.CategoryProvider
import app.convert.Converter
import app.date.format.RelativeDateFormatter
import app.expense.dao.ExpenseEntity
import app.home.ItemMapperFactory
import app.main.expense.ui.common.ExpenseUiModel
import app.prefs.ValueProvider
import java.text.NumberFormat

/** Maps an expense to a row of home's recent list, its amount with the given currency symbol. */
class ExpenseGraphMapper(
    private val numberFormat: NumberFormat,
    private val dateFormatter: RelativeDateFormatter,
    private val categoryProvider: CategoryProvider
) : ItemMapperFactory {

    /**
     * The provider is read at each conversion, so a changed symbol reaches rows mapped later. A
     * null value leaves just a space before the amount, as in " 12.50".
     */
    override fun createMapper(valueProvider: ValueProvider<*>) = Converter<ExpenseEntity, ExpenseUiModel> {
        ExpenseUiModel(
            it.expenseId,
            it.name ?: "",
            categoryProvider.findCategory(it.category).name,
            "${valueProvider.get() ?: ""} ${numberFormat.format(it.amount.toBigDecimal())}",
            dateFormatter.formatRelative(it.modifiedDate)
        )
    }
}
