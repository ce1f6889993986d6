package app.expense.data

import app.common.FlowResult
import app.expense.dao.Currency
import kotlinx.coroutines.flow.Flow

/**
 * The currencies the app offers and the one the user selected (implemented by
 * CurrencyRepositoryImpl).
 */
interface CurrencyRepository {
    /** All currencies, sorted by name. */
    fun getCurrencies(): Flow<FlowResult<List<Currency>>>

    /** The selected currency, again on every change of the selection. */
    fun currencies(): Flow<FlowResult<Currency>>

    /** The selected currency. */
    suspend fun getSelectedCurrency(): FlowResult<Currency>

    /** Selects the currency with this number (Currency.number). */
    fun cacheSelectedCurrency(number: String)
}
