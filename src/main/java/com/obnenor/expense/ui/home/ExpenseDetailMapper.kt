/*
 * Implements HomeLoader, the type the home and logs view models take for mapping an expense to its
 * detail.
 */
package com.obnenor.expense.ui.home

import app.base.expense.ui.common.category.CategoryProvider
import app.base.fragment.EntryInput
import app.convert.Converter
import app.date.format.RelativeDateFormatter
import app.expense.dao.ExpenseEntity
import app.home.HomeLoader
import app.prefs.ValueProvider
import java.text.NumberFormat

/** Maps an expense to what the detail sheet shows. */
class ExpenseDetailMapper(
    private val numberFormat: NumberFormat,
    private val dateFormatter: RelativeDateFormatter,
    private val categoryProvider: CategoryProvider
) : HomeLoader {

    /**
     * Unlike the row mappers, keeps the amount and the symbol apart and adds the raw category and
     * the note. The symbol is read at each conversion, and a null name, note or symbol becomes an
     * empty string.
     */
    override fun create(currencySymbol: ValueProvider<String>) = Converter<ExpenseEntity, EntryInput> {
        EntryInput(
            it.expenseId,
            it.name ?: "",
            categoryProvider.findCategory(it.category).name,
            it.category,
            dateFormatter.formatRelative(it.modifiedDate),
            numberFormat.format(it.amount.toBigDecimal()),
            currencySymbol.get() ?: "",
            it.note ?: ""
        )
    }
}
