/*
 * Two Flow reads and three suspend writes; a row can be deleted by passing a whole BackupItem or
 * by its id alone.
 */
package app.expense.dao

import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes of table `backup` (implemented by BackupDaoImpl).
 */
interface BackupDao {
    fun getBackupByWorkerId(workerId: String): Flow<BackupItem>

    fun getBackupAll(): Flow<List<BackupItem>>

    suspend fun insert(backupItem: BackupItem)

    suspend fun delete(backupItem: BackupItem)

    suspend fun deleteById(id: Int)
}
