/*
 * Exposes backup records from the DAO and item counts from backup files as flows of FlowResult,
 * turning each value into Success and upstream exceptions into Error. Inserts and deletions go
 * straight to the DAO unwrapped.
 */
package app.expense.data

import android.content.Context
import android.net.Uri
import app.backup.BackupException
import app.backup.BackupReader
import app.common.FlowResult
import app.expense.dao.BackupDao
import app.expense.dao.BackupItem
import app.expense.data.failure.BackupFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class BackupRepositoryImpl(
  private val appContext: Context,
  private val dao: BackupDao,
  private val backup: BackupReader
) : BackupRepository {
  /**
   * Because catch follows map, it handles failures from both the DAO query and the mapping,
   * emitting one Error and then ending the flow.
   */
  override fun getBackupByWorkerID(id: String): Flow<FlowResult<BackupItem>> =
    dao.getBackupByWorkerId(id)
      .map<BackupItem, FlowResult<BackupItem>> { FlowResult.Success(it) }
      .catch { e ->
        emit(
          FlowResult.Error(
            BackupFailure(exception = e)
          )
        )
      }

  override fun getBackupAll(): Flow<FlowResult<List<BackupItem>>> =
    dao.getBackupAll()
      .map<List<BackupItem>, FlowResult<List<BackupItem>>> { FlowResult.Success(it) }
      .catch {
        // Unlike the other reads, this wraps the cause in a plain Exception rather than a
        // BackupFailure.
        emit(FlowResult.Error(Exception(it)))
      }

  override fun getItemCount(uri: Uri): Flow<FlowResult<Int>> = flow<Int> {
    try {
      // A null stream throws a plain Exception, which bypasses the BackupException handler and
      // reaches the outer catch, so it becomes an Error, not -1.
      backup.readItemCount(appContext.contentResolver.openInputStream(uri) ?: throw Exception("Cannot open Input Stream")).let { emit(it) }
    } catch (backupFailure: BackupException) {
      // A backup that cannot be read reports -1 items
      emit(-1)
    }
  }
    .map<Int, FlowResult<Int>> { FlowResult.Success(it) }
    .catch { e ->
      emit(
        FlowResult.Error(
          BackupFailure(exception = e)
        )
      )
    }

  override suspend fun insert(backupItem: BackupItem) = dao.insert(backupItem)

  override suspend fun delete(backupItem: BackupItem) = dao.delete(backupItem)

  override suspend fun deleteById(id: Int) = dao.deleteById(id)

}
