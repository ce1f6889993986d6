/*
 * The currency list is one combined flow of the stored currencies, the search key and the selected
 * number, and it is recomputed whenever any of them emits. Selecting a currency writes its number
 * through the settings repository on the IO dispatcher.
 */
package com.obnenor.expense.ui.onboarding

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.data
import app.convert.Converter
import app.expense.dao.Currency
import app.expense.data.CurrencyRepository
import app.expense.data.SettingsRepository
import app.onboarding.async.ChooseCurrencySearchFilter
import app.onboarding.async.CurrencyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Currencies to choose from (filtered by the search key, the selected one marked) for the
 * onboarding page and the settings dialog. Selecting one saves it.
 */
class ChooseCurrencyViewModel(
    private val currencyRepository: CurrencyRepository,
    private val settingsRepository: SettingsRepository,
    private val currencyMapper: Converter<Currency, CurrencyUiModel>
) : ViewModel() {

    /**
     * Starts empty so the list shows before any search. A StateFlow skips a value equal to the
     * current one.
     */
    private val searchKey = MutableStateFlow("")

    private val selectedNumber = settingsRepository.getSelectedCurrencyNumber().map { it.data }

    /** Number of the selected currency. */
    @JvmField
    val selectedCurrency: LiveData<String?> = selectedNumber.asLiveData()

    val currencies: LiveData<List<CurrencyUiModel>> =
        combine(currencyRepository.getCurrencies(), searchKey, selectedNumber) { result, key, number ->
            ChooseCurrencySearchFilter()(result, key).data.orEmpty().map {
                val item = currencyMapper.convert(it)
                if (it.number == number) CurrencyUiModel(item.name, item.symbol, item.number, View.VISIBLE) else item
            }
        }.flowOn(Dispatchers.IO).asLiveData()

    fun searchCurrency(search: String) {
        searchKey.value = search
    }

    fun selectCurrency(currency: CurrencyUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // The number must be an integer string, because toInt throws NumberFormatException
            // otherwise.
            settingsRepository.saveCurrencyNumber(currency.number.toInt())
        }
    }
}
