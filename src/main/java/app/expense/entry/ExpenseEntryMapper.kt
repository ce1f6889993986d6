/*
 * Turns a stored expense row into an ExpenseItem, resolving its category through the provider,
 * formatting the amount as text and replacing a null name or note with "".
 */
package app.expense.entry

import app.base.expense.ui.common.category.CategoryProvider
import app.convert.Converter
import app.expense.dao.ExpenseEntity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ExpenseEntryMapper(
    private val categoryProvider: CategoryProvider
) : Converter<ExpenseEntity, ExpenseItem> {

    /**
     * The English locale keeps "." as the decimal mark and disabling grouping drops thousands
     * separators, so 1234.5 becomes "1234.5" rather than "1,234.5".
     */
    private val decimalFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat).apply {
        isGroupingUsed = false
    }

    override fun convert(input: ExpenseEntity): ExpenseItem {

        return ExpenseItem(
            id = input.expenseId,
            name = input.name ?: "",
            createdDate = input.createdDate,
            category = categoryProvider.findCategory(input.category),
            amount = decimalFormat.format(input.amount.toBigDecimal()),
            description = input.note ?: ""
        )
    }

}
