/*
 * Holds the import dialog's state. selectFile stores the URI and hands it to ImportFileUriTask,
 * which works on this view model's public fields. startImport enqueues an ImportWorker for the
 * stored URI and returns its id. resetImportState clears the loading flag, the name and the count
 * text.
 */
package com.obnenor.expense.ui.backup

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.common.Event
import app.expense.data.BackupRepository
import app.ui.backup.ImportFileUriTask
import app.ui.backup.update
import com.obnenor.expense.data.backup.ImportWorker
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.UUID

/**
 * The import dialog: the file the user picked, how many items it holds (or that it is no backup),
 * and the import work.
 */
class ImportViewModel(
    val backupRepository: BackupRepository,
    val contentResolver: ContentResolver,
    val decimalFormat: DecimalFormat,
    private val workManager: WorkManager
) : ViewModel() {

    val isLoading = MutableLiveData<Event<Boolean>>()

    /** An event when the picked file is no backup: the import button goes. */
    val importButtonVisible = MutableLiveData<Event<Unit>>()

    /** An event when the picked file cannot be imported. */
    val importEnabled = MutableLiveData<Event<Unit>>()

    val fileName = MutableLiveData<String?>()

    /** The item count of the picked file; set only for a backup file. */
    val itemCountText = MutableLiveData<String?>()

    /**
     * Kept between selectFile and startImport; resetImportState leaves it as it is.
     */
    private var fileUri: Uri? = null

    fun selectFile(uri: Uri) {
        fileUri = uri
        // The task runs in viewModelScope and stops if the view model is cleared.
        viewModelScope.launch { ImportFileUriTask(this@ImportViewModel, uri)() }
    }

    fun resetImportState() {
        isLoading.update(Event(false))
        fileName.update(null)
        itemCountText.update(null)
    }

    /** Starts importing the picked file; returns the work's id. */
    fun startImport(): UUID? {
        // With no file picked yet, this returns null and enqueues nothing.
        val uri = fileUri ?: return null
        val request = OneTimeWorkRequestBuilder<ImportWorker>()
            .setInputData(workDataOf(ImportWorker.KEY_URI to uri.toString()))
            .build()
        workManager.enqueue(request)
        // The id can be passed to BackupMessageViewModel.cacheIdSelected, whose wait reads this
        // work's KEY_COUNT output.
        return request.id
    }
}
