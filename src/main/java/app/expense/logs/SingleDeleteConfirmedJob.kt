/*
 * Passes the position to deleteExpense, then clears the pending delete position.
 */
package app.expense.logs

import com.obnenor.expense.ui.expenselogs.ExpenseViewModel

suspend fun ExpenseViewModel.singleDeleteConfirmed(position: Int) {
    repository.deleteExpense(position)
    pendingDeletePosition = null
}
