package app.expense.entry

import app.base.fragment.EntryInput
import com.obnenor.expense.ui.entry.ExpenseEntryViewModel
import java.util.Date
import app.common.eventUnit

suspend fun ExpenseEntryViewModel.saveExpenseData(entry: EntryInput){
    isSaving.value = true
    repository.insert(createExpense(entry, null, entryTime.value))

    // Locked keeps the form and restarts the time at now; other modes reset it; null does neither.
    when(lockMode.value) {
        LockMode.LOCKED -> {
            saveEvent.value = eventUnit()
            entryTime.value = Date().time
        }
        null -> {}
        else -> {
            resetEvent.value = eventUnit()
        }
    }
    isSaving.value = false
}
