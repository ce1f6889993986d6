/*
 * Background work that opens an input stream for the URI in its input and lets BackupReader import
 * from it, returning the imported count as output data. Unlike export, it records no BackupItem,
 * and a missing URI or stream fails the work at once.
 */
package com.obnenor.expense.data.backup

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.backup.BackupException
import app.backup.BackupReader
import com.obnenor.expense.ui.backup.BackupMessageViewModel
import java.io.IOException

/**
 * Reads the backup file at [KEY_URI] back into the database; its output holds the number of
 * items imported.
 */
class ImportWorker(
    context: Context,
    parameters: WorkerParameters,
    private val contentResolver: ContentResolver,
    private val backup: BackupReader
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val uri = Uri.parse(inputData.getString(KEY_URI) ?: return Result.failure())
        return try {
            val input = contentResolver.openInputStream(uri) ?: return Result.failure()
            // A null value is reported as 0 items.
            val total = backup.import(input).value ?: 0
            Result.success(workDataOf(KEY_COUNT to total))
        } catch (e: BackupException) {
            Result.failure()
        } catch (e: IOException) {
            Result.failure()
        }
    }

    companion object {
        const val KEY_URI = "uri"
        /**
         * Shares BackupMessageViewModel's key, so that view model's shareExpense reads this work's
         * count directly.
         */
        const val KEY_COUNT = BackupMessageViewModel.KEY_ITEM_COUNT
    }
}
