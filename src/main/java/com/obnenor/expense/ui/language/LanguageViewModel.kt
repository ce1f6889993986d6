/*
 * Keeps the current language string in LiveData for a screen. Once an observed lifecycle reaches
 * ON_CREATE, a coroutine on the IO dispatcher collects values from the settings repository and
 * posts each one to languageLiveData.
 */
package com.obnenor.expense.ui.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import com.obnenor.expense.data.SettingsRepository
import com.obnenor.mvvm.BaseLiveData
import com.obnenor.mvvm.Event

class LanguageViewModel(private val settingsRepository: SettingsRepository) : ViewModel(), LifecycleObserver {

    val languageLiveData = BaseLiveData<String>()
    private val languageChangeEvent = BaseLiveData<Event<Unit>>()
    val recreateEvent = BaseLiveData<Event<Unit>>()

    /**
     * This runs only after the ViewModel is added as an observer to a lifecycle. Each ON_CREATE
     * starts another collecting coroutine, and all of them stop when viewModelScope is cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {

        // Forward every stored language value to observers
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.a()
                .collect { languageLiveData.post(it) }
        }
    }
}
