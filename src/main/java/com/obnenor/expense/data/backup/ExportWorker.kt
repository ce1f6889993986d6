/*
 * Background work that opens an output stream for the URI in its input and lets BackupReader
 * export into it. Only after that does it insert a completed BackupItem tied to this work's id.
 * The written count is returned as output data for whoever watches the work.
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
import app.expense.dao.BackupItem
import app.expense.data.BackupRepository
import java.io.IOException

/**
 * Writes every expense (and the currency) into the backup file at [KEY_URI] and records the
 * backup under this work's id.
 */
class ExportWorker(
    context: Context,
    parameters: WorkerParameters,
    private val contentResolver: ContentResolver,
    private val backupRepository: BackupRepository,
    private val backup: BackupReader
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val uri = Uri.parse(inputData.getString(KEY_URI) ?: return Result.failure())
        return try {
            // A provider that yields no stream fails the work before anything is written or
            // recorded.
            val output = contentResolver.openOutputStream(uri) ?: return Result.failure()
            val total = backup.export(output).value ?: 0
            // Without a given name, the URI's last path segment is used, so .../docs/march.xls
            // gives march.xls; an empty string is used when there is no segment.
            val name = inputData.getString(KEY_NAME) ?: uri.lastPathSegment.orEmpty()
            backupRepository.insert(
                BackupItem(
                    name = name,
                    path = uri.toString(),
                    createdDate = System.currentTimeMillis(),
                    itemTotal = total,
                    workerId = id.toString(),
                    isCompleted = true
                )
            )
            Result.success(workDataOf(KEY_COUNT to total))
        } catch (e: BackupException) {
            Result.failure()
        } catch (e: IOException) {
            Result.failure()
        }
    }

    companion object {
        const val KEY_URI = "uri"
        const val KEY_NAME = "name"
        const val KEY_COUNT = "count"
    }
}
