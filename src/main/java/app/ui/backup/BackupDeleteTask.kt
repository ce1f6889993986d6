/*
 * Deletes the backup whose id matches the target file, through the view model's backup repository.
 */
package app.ui.backup

import com.obnenor.expense.ui.backup.BackupViewModel

internal class BackupDeleteTask(
  private val viewModel: BackupViewModel,
  private val target: BackupFile,
) {
  suspend operator fun invoke() {
    viewModel.backupRepository.deleteById(target.id)
  }
}
