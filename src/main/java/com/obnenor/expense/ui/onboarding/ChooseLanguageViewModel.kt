/*
 * Holds the stored language and the search key and combines them into the shown language list.
 * Filtering, reading the stored language and saving with a restart are done by helper classes that
 * receive this whole view model, not single values.
 */
package com.obnenor.expense.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.Event
import app.common.FlowResult
import app.expense.data.SettingsRepository
import app.language.model.LanguageSource
import app.language.model.LanguageUiModel
import app.onboarding.async.ObserveAvailableLanguagesFilter
import app.onboarding.async.ObserveSelectedLanguage
import app.onboarding.async.RestartLanguageJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Languages to choose from (filtered by the search key, the stored one marked) for the onboarding
 * page and the settings dialog. Choosing one saves it if it changed and asks for a restart.
 */
class ChooseLanguageViewModel(
    @JvmField val languageProvider: LanguageSource,
    @JvmField val prefRepository: SettingsRepository
) : ViewModel() {

    @JvmField
    var initialLanguage: String? = null

    @JvmField
    val selectedLanguage = MutableLiveData<String>()

    @JvmField
    val restartEvent = MutableLiveData<Event<Unit>>()

    private val searchKey = MutableStateFlow("")

    /**
     * combine waits until both inputs have emitted, and selectedLanguage has no start value, so
     * the list stays empty until the stored language is set. After that, each key change, for
     * example from empty to sp, reruns the filter with the same language.
     */
    val languages: LiveData<List<LanguageUiModel>> =
        combine(selectedLanguage.asFlow(), searchKey) { language, key ->
            ObserveAvailableLanguagesFilter(this)(language, key)
        }.asLiveData()

    init {
        // flowOn moves only the repository read to IO; the onEach step runs on viewModelScope's
        // main dispatcher.
        prefRepository.getSelectedLanguage().flowOn(Dispatchers.IO)
            .onEach(ObserveSelectedLanguage(this, null) as suspend (FlowResult<String>) -> Unit)
            .launchIn(viewModelScope)
    }

    fun searchLanguage(key: String) {
        // A StateFlow drops a value equal to its current one, so setting the same key again does
        // not run the filter again.
        searchKey.value = key
    }

    fun selectLanguage(language: LanguageUiModel) {
        // Each tap starts its own job on IO in viewModelScope, so the job is cancelled if the view
        // model is cleared before it ends.
        viewModelScope.launch(Dispatchers.IO) {
            RestartLanguageJob(this@ChooseLanguageViewModel, language.id)()
        }
    }
}
