/*
 * Serves the currency list from a bundled JSON asset, parsed with Gson and sorted by name, as a
 * Flow that emits one value.
 */
package app.expense.dao

import android.content.res.AssetManager
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CurrencyDaoImpl(
    private val assetManager: AssetManager
) : CurrencyDao {
    private class CurrencyComparator : Comparator<Currency> {
        override fun compare(c1: Currency, c2: Currency): Int {
            return compareValues(c1.name, c2.name)
        }
    }
    override fun getCurrencies(): Flow<List<Currency>> = flow {
        // The asset is read again on each collection. Any read or parse failure is rethrown as a
        // RuntimeException, so collectors see an error rather than an empty list.
        emit(try {
            assetManager.open(CURRENCY_FILE_PATH)
                .reader().use {
                    GsonBuilder().create().fromJson(it, Currencies::class.java)
                        .sortedWith(CurrencyComparator())
                }
        } catch (e: Exception) {
            throw RuntimeException("currencies", e)
        })

    }

    companion object {
        private const val CURRENCY_FILE_PATH = "currencies.json"
    }
}
