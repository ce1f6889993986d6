/*
 * A single read, returned as a Flow for collectors.
 */
package app.expense.dao

import kotlinx.coroutines.flow.Flow

/**
 * The currencies the app offers, sorted by name (implemented by CurrencyDaoImpl).
 */
interface CurrencyDao {
    fun getCurrencies(): Flow<List<Currency>>
}
