/*
 * Forwards every value of the given message flow into the view model's message handler, and
 * suspends until that flow completes.
 */
package app.ui.backup

import com.obnenor.expense.ui.backup.BackupMessageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

internal class BackupMessageFlowCollector(
  private val viewModel: BackupMessageViewModel,
  private val flow: Flow<Message>,
) {
  suspend operator fun invoke() {
    viewModel.messageHandler.emitAll(flow)
  }
}
