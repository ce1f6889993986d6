package app.core.expense.di

import app.backup.BackupReader
import app.core.expense.data.backup.CurrencyBackupSheet
import app.core.expense.data.backup.ExpenseBackupSheet

/**
 * Provides the backup file: the expense sheet first, then the currency sheet.
 */
object BackupModule {
    /**
     * The sheets go into the list in this order, so swapping the arguments changes the order the
     * reader receives them.
     */
    @JvmStatic
    fun provideBackup(expenseSheet: ExpenseBackupSheet, currencySheet: CurrencyBackupSheet): BackupReader =
        BackupReader(listOf(expenseSheet, currencySheet))
}
