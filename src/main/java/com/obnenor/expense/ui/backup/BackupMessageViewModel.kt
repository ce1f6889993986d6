/*
 * Turns the outcome of one import work into a count event. cacheIdSelected stores the work's id.
 * shareExpense then builds a flow that waits for that work to finish, keeps it only on success and
 * maps its item count to a Message. BackupMessageFlowCollector runs that flow against this view
 * model.
 */
package com.obnenor.expense.ui.backup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.common.Event
import app.common.share
import app.ui.backup.BackupMessageFlowCollector
import app.ui.backup.Message
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The activity-wide messages of the backup screens: the "N items imported" message once an import
 * work the activity was given has finished.
 */
class BackupMessageViewModel(private val workManager: WorkManager) : ViewModel() {

    private val mutableImportMessageEvent = MutableLiveData<Event<Int>>()

    /** The number of items an import wrote, once, when its work succeeded. */
    val importImportMessageEvent: LiveData<Event<Int>> = mutableImportMessageEvent

    private var selectedId: UUID? = null

    /** Tells the activity how many items a finished import wrote. */
    val messageHandler = object : FlowCollector<Message> {
        override suspend fun emit(value: Message) {
            mutableImportMessageEvent.share(Event(value.itemCount))
        }
    }

    fun cacheIdSelected(id: UUID) {
        selectedId = id
    }

    /** Waits for the cached work to finish and, if it succeeded, tells how many items it wrote. */
    fun shareExpense() {
        // Without a cached id, nothing happens.
        val id = selectedId ?: return
        val messages = flow {
            // first suspends until a non-null WorkInfo in a finished state arrives, so a work that
            // has already finished is taken at once. FAILED and CANCELLED are dropped by the
            // filter and post nothing.
            emit(workManager.getWorkInfoByIdLiveData(id).asFlow().first { it != null && it.state.isFinished })
        }
            .filter { it.state == WorkInfo.State.SUCCEEDED }
            .map { Message(it.outputData.getInt(KEY_ITEM_COUNT, 0)) }
        // Launched in viewModelScope, so the wait ends silently if the view model is cleared
        // first; a success without the count key yields 0.
        viewModelScope.launch { BackupMessageFlowCollector(this@BackupMessageViewModel, messages)() }
    }

    companion object {
        /** Output data key of the import work: the number of items imported. */
        const val KEY_ITEM_COUNT = "item_count"
    }
}
