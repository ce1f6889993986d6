/*
 * Connects ExpenseRepository to BackupStore users such as SheetReader: save inserts the imported
 * expenses and load returns all stored ones.
 */
package app.expense.data.backup

import app.backup.BackupStore
import app.expense.dao.ExpenseEntity
import app.expense.data.ExpenseRepository
import app.common.get

class ExpenseBackupSource(
    private val repo: ExpenseRepository
) : BackupStore<ExpenseEntity> {
    override suspend fun save(expenses: List<ExpenseEntity>) {
        repo.insertExpenses(expenses)
    }
    override suspend fun load(): List<ExpenseEntity> {
        return repo.getExpenseAllSync().get()
    }

}
