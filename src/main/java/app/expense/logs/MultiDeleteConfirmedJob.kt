/*
 * Deletes every expense whose selection-map value is 1 in one repository call, then clears the
 * selection.
 */
package app.expense.logs

import com.obnenor.expense.ui.expenselogs.ExpenseViewModel

suspend fun ExpenseViewModel.multiDeleteConfirmed() {
    val selection = selectionState

    selection ?: return
    val selectedIds = selection.selectionMap
        .filterValues { it == 1 }
        .keys

    repository.deleteExpenses(selectedIds.toList())
    clearSelection()
}
