/*
 * ViewModel that, from its construction on, passes every value of the saved selected-currency
 * number to a MainViewModelCurrencyObserver built around itself.
 */
package com.obnenor.expense.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.expense.data.CurrencyRepository
import app.expense.data.SettingsRepository
import app.ui.MainViewModelCurrencyObserver
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The main activity's ViewModel: keeps the currency repository's selected currency in step with
 * the saved setting for as long as the activity lives.
 */
class MainViewModel(
    private val settingsRepository: SettingsRepository,
    val currencyRepository: CurrencyRepository,
    private val workManager: WorkManager,
) : ViewModel(), LifecycleObserver {

    init {
        viewModelScope.launch {
            val currencyObserver = MainViewModelCurrencyObserver(this@MainViewModel)
            // The collection lives in viewModelScope, so it runs until the ViewModel is cleared
            // and the scope is cancelled; each new number the setting emits reaches the observer.
            settingsRepository.getSelectedCurrencyNumber().collect { currencyObserver(it) }
        }
    }
}
