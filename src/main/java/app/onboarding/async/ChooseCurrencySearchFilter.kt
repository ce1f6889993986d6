/*
 * Narrows a currency list result to the entries whose text contains the search term, ignoring
 * case.
 */
package app.onboarding.async

import app.expense.dao.Currency
import app.common.FlowResult
import java.util.Locale

class ChooseCurrencySearchFilter {
    suspend operator fun invoke(
        currencyResult: FlowResult<List<Currency>>,
        search: String
    ): FlowResult<List<Currency>> {
        return currencyResult.let {
            if (it is FlowResult.Success) {
                // An empty search returns the same Success unfiltered, and non-Success results
                // pass through untouched.
                if (search.isEmpty()) return it

                val currencyList = it.data

                // Matching runs on each Currency's toString(), both sides lowercased in English,
                // so "dol" matches "US Dollar".
                val filteredList = currencyList.filter { currency ->

                    currency.toString()
                        .lowercase(Locale.ENGLISH)
                        .contains(search.lowercase(Locale.ENGLISH))
                }

                FlowResult.Success(filteredList)

            } else it
        }
    }
}
