/*
 * Wraps CurrencyDao's currency flow in FlowResult. getCurrencies emits the whole list, and
 * currencies emits the currency whose number equals the last cached one. Because the null start
 * value is filtered out, currencies emits nothing until cacheSelectedCurrency has been called.
 * getSelectedCurrency waits for that first emission. Any upstream failure becomes one Error
 * holding a BackupFailure, and then the flow ends.
 */
package app.core.expense.data

import app.common.FlowResult
import app.expense.dao.Currency
import app.expense.dao.CurrencyDao
import app.expense.data.CurrencyRepository
import app.expense.data.failure.BackupFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Currencies from CurrencyDao; the selected one is the currency whose number was cached last.
 */
class CurrencyRepositoryImpl(private val currencyDao: CurrencyDao) : CurrencyRepository {
    /**
     * Starts as null, meaning nothing is cached yet; each cacheSelectedCurrency call replaces it.
     */
    private val selectedNumber = MutableStateFlow<String?>(null)

    override fun getCurrencies(): Flow<FlowResult<List<Currency>>> =
        currencyDao.getCurrencies()
            .map<List<Currency>, FlowResult<List<Currency>>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    /**
     * combine emits again whenever either the list or the cached number changes.
     */
    override fun currencies(): Flow<FlowResult<Currency>> =
        combine(currencyDao.getCurrencies(), selectedNumber.filterNotNull()) { list, number ->
            list.first { it.number == number }
        }
            .map<Currency, FlowResult<Currency>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    /**
     * Suspends until a number is cached and the dao has emitted, then returns that first result,
     * Success or Error.
     */
    override suspend fun getSelectedCurrency(): FlowResult<Currency> = currencies().first()

    override fun cacheSelectedCurrency(number: String) {
        selectedNumber.value = number
    }
}
