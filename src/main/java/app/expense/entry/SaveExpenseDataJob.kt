package app.expense.entry

import app.base.fragment.EntryInput
import com.obnenor.expense.ui.entry.ExpenseEntryViewModel
import java.util.Date
import app.common.eventUnit

suspend fun ExpenseEntryViewModel.saveExpenseData(entry: EntryInput){
    isSaving.value = true
    repo.insertExpense(createExpense(entry, null, entryTime.value))

    // Locked keeps the screen open and restarts the time at now; other modes close it; null does neither.
    when(unlockState.value) {
        LockMode.LOCKED -> {
            saveEvent.value = eventUnit()
            entryTime.value = Date().time
        }
        null -> {}
        else -> {
            closeEvent.value = eventUnit()
        }
    }
    isSaving.value = false
}
