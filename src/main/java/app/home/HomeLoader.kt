/*
 * A factory: each create call yields a Converter from ExpenseEntity to EntryInput, bound to the
 * currency-symbol provider passed in.
 */
package app.home

import app.base.fragment.EntryInput
import app.convert.Converter
import app.expense.dao.ExpenseEntity
import app.prefs.ValueProvider

/**
 * Makes the mapper of an expense to what the detail sheet shows, with the currency symbol the
 * given provider holds.
 */
interface HomeLoader {
    fun create(currencySymbol: ValueProvider<String>): Converter<ExpenseEntity, EntryInput>
}
