/*
 * load returns a one-element list holding the selected currency. save stores only the first
 * currency's number, through a new ExpenseDatabase built on the context.
 */
package app.core.expense.data.backup

import android.content.Context
import app.backup.BackupStore
import app.common.get
import app.expense.dao.Currency
import app.expense.dao.ExpenseDatabase
import app.expense.data.CurrencyRepository

/**
 * The selected currency as backup data: loaded from the currency repository, saved back as the
 * selected currency of the settings.
 */
class CurrencyBackupSource(
    private val context: Context,
    private val currencyRepository: CurrencyRepository
) : BackupStore<Currency> {

    override suspend fun save(data: List<Currency>) {
        // An empty list saves nothing, and any currencies after the first are ignored.
        val currency = data.firstOrNull() ?: return
        ExpenseDatabase(context).saveCurrency(currency.number)
    }

    /**
     * get rethrows an Error's exception, and a Loading result throws IllegalStateException, so
     * load never returns an empty list.
     */
    override suspend fun load(): List<Currency> = listOf(currencyRepository.getSelectedCurrency().get())
}
