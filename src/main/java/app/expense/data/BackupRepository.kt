/*
 * Reads come back as Flows of FlowResult, which can carry data or an error. Writes take a
 * BackupItem or its id and return nothing.
 */
package app.expense.data

import android.net.Uri
import app.common.FlowResult
import app.expense.dao.BackupItem
import kotlinx.coroutines.flow.Flow

/**
 * The backups made and the item count of a backup file (implemented by BackupRepositoryImpl).
 */
interface BackupRepository {
    fun getBackupByWorkerID(id: String): Flow<FlowResult<BackupItem>>

    fun getBackupAll(): Flow<FlowResult<List<BackupItem>>>

    fun getItemCount(uri: Uri): Flow<FlowResult<Int>>

    suspend fun insert(backupItem: BackupItem)

    suspend fun delete(backupItem: BackupItem)

    suspend fun deleteById(id: Int)
}
