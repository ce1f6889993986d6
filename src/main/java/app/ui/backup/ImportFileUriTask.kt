/*
 * Inspects a chosen import file. It signals loading, then takes the first item count the backup
 * repository reports for the file. A negative count clears the import state. Otherwise the file's
 * display name and formatted count are shown. A SecurityException resets the state and clears the
 * import flags.
 */
package app.ui.backup

import android.net.Uri
import android.provider.OpenableColumns
import com.obnenor.expense.ui.backup.ImportViewModel
import kotlinx.coroutines.flow.first
import app.common.Event
import app.common.data

internal class ImportFileUriTask(
  private val viewModel: ImportViewModel,
  private val fileUri: Uri,
) {
  suspend operator fun invoke() {
    viewModel.isLoading.update(Event(true))
    try {
      val itemCount =
          viewModel.backupRepository.getItemCount(fileUri).first().data
              ?: throw Exception()

      // A negative count clears the visibility and enabled events, then resets state, and it
      // returns without reading the file's name.
      if (itemCount < 0) {
        viewModel.importButtonVisible.update(emptyEvent())
        viewModel.importEnabled.update(emptyEvent())
        viewModel.resetImportState()
        return
      } else {
        val cursor = viewModel.contentResolver.query(fileUri, null, null, null, null)!!
        val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val fileName = cursor.getString(columnIndex)
        cursor.close()

        viewModel.resetImportState()
        viewModel.fileName.update(fileName)
        viewModel.itemCountText.update(viewModel.decimalFormat.format(itemCount))
      }

    } catch (e: SecurityException) {
      viewModel.resetImportState()
      viewModel.importEnabled.update(emptyEvent())
      viewModel.importButtonVisible.update(emptyEvent())
    }
  }
}
