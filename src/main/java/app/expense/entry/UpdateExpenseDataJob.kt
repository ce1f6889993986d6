/*
 * Writes edits to an existing expense, keeping its created date from the current entry state or
 * null without one, then signals close.
 */
package app.expense.entry

import app.base.fragment.EntryInput
import com.obnenor.expense.ui.entry.ExpenseEntryViewModel
import app.common.eventUnit

suspend fun ExpenseEntryViewModel.updateExpenseData(entry: EntryInput) {
    isSaving.value = true

    val entryItem = entryState.value

    val createdDate = entryItem?.createdDate
    repo.updateExpense(createExpense(entry, createdDate, entryTime.value))
    closeEvent.value = eventUnit()
    isSaving.value = false
}
