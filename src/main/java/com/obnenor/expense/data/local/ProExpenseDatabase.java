/*
 * Declares the database's two DAO accessors, one for expenses and one for backups, which the
 * implementation supplies.
 */
package com.obnenor.expense.data.local;

import app.expense.dao.BackupDao;
import app.expense.dao.ExpenseDao;

/**
 * The app's Room database (tables expense and backup); Room builds ProExpenseDatabase_Impl.
 */
public abstract class ProExpenseDatabase extends s.u.o {
    public abstract ExpenseDao expenseDao();

    public abstract BackupDao backupDao();
}
