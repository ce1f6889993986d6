/*
 * Suggests a file name made of FileNamer's name plus the .xls extension, and enqueues an
 * ExportWorker for the chosen URI and name. It raises isExporting while it waits, then posts the
 * written count, or -1, once the work finishes.
 */
package com.obnenor.expense.ui.backup

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.backup.FileNamer
import app.common.Event
import com.obnenor.expense.data.backup.ExportWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The export dialog: a file name to suggest, and the export work for the file the user chose.
 */
class ExportViewModel(
    fileNamer: FileNamer,
    private val workManager: WorkManager
) : ViewModel() {

    /**
     * A namer name of expenses, for example, gives expenses.xls.
     */
    val defaultFileName: String = fileNamer.name + FILE_EXTENSION

    private val mutableIsExporting = MutableLiveData(false)
    val isExporting: LiveData<Boolean> = mutableIsExporting

    private val mutableExportResult = MutableLiveData<Event<Int>>()

    /** The number of items written once the export has finished, -1 when it failed. */
    val exportResult: LiveData<Event<Int>> = mutableExportResult

    fun export(uri: Uri, name: String) {
        val request = OneTimeWorkRequestBuilder<ExportWorker>()
            .setInputData(workDataOf(ExportWorker.KEY_URI to uri.toString(), ExportWorker.KEY_NAME to name))
            .build()
        workManager.enqueue(request)
        mutableIsExporting.value = true
        // The wait runs in viewModelScope: if the view model is cleared first, the work still runs
        // but no result is posted.
        viewModelScope.launch {
            val info = workManager.getWorkInfoByIdLiveData(request.id).asFlow()
                .first { it != null && it.state.isFinished }
            mutableIsExporting.value = false
            // FAILED and CANCELLED give -1, while a success missing the count key gives 0, so an
            // empty export and a failure stay distinct.
            val count = if (info.state == WorkInfo.State.SUCCEEDED) info.outputData.getInt(ExportWorker.KEY_COUNT, 0) else -1
            mutableExportResult.value = Event(count)
        }
    }

    companion object {
        const val FILE_EXTENSION = ".xls"
        const val MIME_TYPE = "application/vnd.ms-excel"
    }
}
