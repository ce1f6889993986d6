/*
 * Room database implementation for two tables, expense and backup. f builds a schema delegate
 * whose overridden methods drop, create, open and check those tables, then hands it to
 * configuration.a to produce the helper. The two DAOs are built lazily on first request and reused
 * for the life of this database instance. clearAllTables empties both tables in one transaction
 * and then checkpoints and vacuums the file. e registers both table names with the invalidation
 * tracker.
 */
package com.obnenor.expense.data.local;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.expense.dao.BackupDao;
import app.expense.dao.BackupDaoImpl;
import app.expense.dao.ExpenseDao;
import app.expense.dao.ExpenseDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s.u.f;
import s.u.o;
import s.u.p;

/**
 * Room implementation of {@link ProExpenseDatabase} with the expense and backup tables.
 */
public final class ProExpenseDatabase_Impl extends ProExpenseDatabase {
    public static final int INIT_FLAG;
    /**
     * Null until the matching accessor first runs; volatile so a thread that reads a non-null
     * value outside the lock also sees the fully built DAO.
     */
    public volatile ExpenseDao expenseDao;
    public volatile BackupDao backupDao;

    static {
        INIT_FLAG = 0;
    }

    /**
     * Creates the open helper of the database, with the schema delegate of version 6.
     */
    @Override
    public s.w.a.c_2 f(f configuration) {
        // The delegate gets the number 6 and two hash strings. The first string is the same value
        // a writes into room_master_table, so the two must change together.
        p delegate = new p(configuration,
                new p.a(6){
                    @Override
                    public void b(s.w.a.b db) {
                        // b drops both tables, then calls b() on each entry of the h list; the
                        // null check lets it run when no list was set.
                        db.w("DROP TABLE IF EXISTS `expense`");
                        db.w("DROP TABLE IF EXISTS `backup`");
                        List<o.b> callbacks = ProExpenseDatabase_Impl.this.h;
                        if (callbacks != null) {
                            int size = callbacks.size();
                            for (int i = 0; i < size; i++) {
                                ProExpenseDatabase_Impl.this.h.get(i).b();
                            }
                        }
                    }
                    @Override
                    public void c(s.w.a.b db) {
                        // c touches no tables and only forwards to each callback's a().
                        List<o.b> callbacks = ProExpenseDatabase_Impl.this.h;
                        if (callbacks != null) {
                            int size = callbacks.size();
                            for (int i = 0; i < size; i++) {
                                ProExpenseDatabase_Impl.this.h.get(i).a();
                            }
                        }
                    }
                    @Override
                    public void d(s.w.a.b db) {
                        // d stores the database in a_3 and passes it to j before any callback's
                        // c(db) runs, so callbacks see the state after j has returned.
                        ProExpenseDatabase_Impl.this.a_3 = db;
                        ProExpenseDatabase_Impl.this.j(db);
                        List<o.b> callbacks = ProExpenseDatabase_Impl.this.h;
                        if (callbacks != null) {
                            int size = callbacks.size();
                            for (int i = 0; i < size; i++) {
                                ProExpenseDatabase_Impl.this.h.get(i).c(db);
                            }
                        }
                    }
                    @Override
                    public void a(s.w.a.b db) {
                        // IF NOT EXISTS makes a safe to run on a file that already has the tables:
                        // existing rows are left alone. In expense only name and note may be null,
                        // while every backup column is NOT NULL.
                        db.w("CREATE TABLE IF NOT EXISTS `expense` (`expense_id` INTEGER PRIMARY"
                                + " KEY AUTOINCREMENT NOT NULL, `name` TEXT, `amount` INTEGER NOT NULL,"
                                + " `category` INTEGER NOT NULL, `note` TEXT, `created_date` INTEGER"
                                + " NOT NULL, `modified_date` INTEGER NOT NULL)");
                        db.w("CREATE TABLE IF NOT EXISTS `backup` (`backup_id` INTEGER PRIMARY KEY"
                                + " AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT"
                                + " NULL, `created_date` INTEGER NOT NULL, `item_total` INTEGER NOT"
                                + " NULL, `worker_id` TEXT NOT NULL, `is_completed` INTEGER NOT"
                                + " NULL)");
                        // INSERT OR REPLACE keeps a single row with id 42, so repeated runs
                        // overwrite the stored hash instead of adding rows.
                        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY"
                                + " KEY,identity_hash TEXT)");
                        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                                + " '27085a6798a70569f4984067458b86b2')");
                    }
                    @Override
                    public void e(s.w.a.b db) {
                    }
                    @Override
                    public void f(s.w.a.b db) {
                        // e does nothing, and f only passes the database to s.u.z.b.a.
                        s.u.z.b.a(db);
                    }
                    // Checks that the tables on disk match the expected schema.
                    @Override
                    public p.b g(s.w.a.b db) {
                        // Expected columns for expense. The boolean is true exactly for the
                        // columns declared NOT NULL in a, and the int after it is 1 only for the
                        // primary key expense_id. Changing a column in a therefore means changing
                        // its descriptor here too. No foreign keys or indices are expected, so
                        // both sets stay empty.
                        HashMap<String, s.u.z.d.a> expenseColumns = new HashMap<>(7);
                        expenseColumns.put("expense_id", new s.u.z.d.a("expense_id", "INTEGER", true, 1, null, 1));
                        expenseColumns.put("name", new s.u.z.d.a("name", "TEXT", false, 0, null, 1));
                        expenseColumns.put("amount", new s.u.z.d.a("amount", "INTEGER", true, 0, null, 1));
                        expenseColumns.put("category", new s.u.z.d.a("category", "INTEGER", true, 0, null, 1));
                        expenseColumns.put("note", new s.u.z.d.a("note", "TEXT", false, 0, null, 1));
                        expenseColumns.put("created_date", new s.u.z.d.a("created_date", "INTEGER", true, 0, null, 1));
                        expenseColumns.put("modified_date", new s.u.z.d.a("modified_date", "INTEGER", true, 0, null, 1));
                        HashSet<s.u.z.d.b> expenseForeignKeys = new HashSet<>(0);
                        HashSet<s.u.z.d.d_2> expenseIndices = new HashSet<>(0);
                        s.u.z.d expectedExpense = new s.u.z.d("expense", expenseColumns, expenseForeignKeys, expenseIndices);
                        // Reads the real table from db and compares. On mismatch it returns false
                        // with the expected and found descriptions, and the backup table is then
                        // never checked.
                        s.u.z.d foundExpense = s.u.z.d.a(db, "expense");
                        if (!expectedExpense.equals(foundExpense)) {
                            return new p.b(false, "expense(com.obnenor.expense.data.local.ExpenseEnt).\n"
                                    + " Expected:\n" + expectedExpense + "\n"
                                    + " Found:\n" + foundExpense);
                        }
                        // Same scheme for backup, where every column is non-null and only
                        // backup_id is the primary key.
                        HashMap<String, s.u.z.d.a> backupColumns = new HashMap<>(7);
                        backupColumns.put("backup_id", new s.u.z.d.a("backup_id", "INTEGER", true, 1, null, 1));
                        backupColumns.put("name", new s.u.z.d.a("name", "TEXT", true, 0, null, 1));
                        backupColumns.put("path", new s.u.z.d.a("path", "TEXT", true, 0, null, 1));
                        backupColumns.put("created_date", new s.u.z.d.a("created_date", "INTEGER", true, 0, null, 1));
                        backupColumns.put("item_total", new s.u.z.d.a("item_total", "INTEGER", true, 0, null, 1));
                        backupColumns.put("worker_id", new s.u.z.d.a("worker_id", "TEXT", true, 0, null, 1));
                        backupColumns.put("is_completed", new s.u.z.d.a("is_completed", "INTEGER", true, 0, null, 1));
                        HashSet<s.u.z.d.b> backupForeignKeys = new HashSet<>(0);
                        HashSet<s.u.z.d.d_2> backupIndices = new HashSet<>(0);
                        s.u.z.d expectedBackup = new s.u.z.d("backup", backupColumns, backupForeignKeys, backupIndices);
                        s.u.z.d foundBackup = s.u.z.d.a(db, "backup");
                        if (!expectedBackup.equals(foundBackup)) {
                            return new p.b(false, "backup(com.obnenor.expense.data.local.BackupEnt).\n"
                                    + " Expected:\n" + expectedBackup + "\n"
                                    + " Found:\n" + foundBackup);
                        }
                        // Reached only when both tables match; a true result carries no message.
                        return new p.b(true, null);
                    }
                }
                , "27085a6798a70569f4984067458b86b2"
                , "1e747744aa04b2e2f0c4f010c225ed27");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context throws IllegalArgumentException before any helper is built, while name is
        // passed on as it is.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        s.w.a.c_2.b openHelperConfiguration = new s.w.a.c_2.b(context, name, delegate, false);
        return configuration.a.a(openHelperConfiguration);
    }

    /**
     * Deletes every row of both tables, then reclaims the file space.
     */
    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the database permits main-thread queries,
        // since the work below blocks.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied together or,
            // if a delete throws, neither change is committed.
            super.beginTransaction();
            db.execSQL("DELETE FROM `expense`");
            db.execSQL("DELETE FROM `backup`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed; the checkpoint
            // and vacuum below therefore also run after a failed delete.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint and closes the returned cursor. VACUUM is
            // skipped while an outer transaction is still open, because SQLite refuses VACUUM
            // inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(ExpenseDao.class, Collections.emptyList());
        map.put(BackupDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Creates the invalidation tracker for the expense and backup tables.
     */
    @Override
    public InvalidationTracker e() {
        // No shadow tables are declared, so both maps are empty and only expense and backup are
        // tracked.
        HashMap<String, String> shadowsMap = new HashMap<>(0);
        HashMap<String, Set<String>> shadowsSet = new HashMap<>(0);
        return new InvalidationTracker(this, shadowsMap, shadowsSet, "expense", "backup");
    }

    @Override
    public BackupDao backupDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists. The
        // second check inside synchronized(this) stops two threads that both saw null from
        // building two BackupDaoImpl instances.
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized(this) {
                if (backupDao == null) {
                    backupDao = new BackupDaoImpl(this);
                }
                return backupDao;
            }
        }
    }

    @Override
    public ExpenseDao expenseDao() {
        // Same lazy pattern as backupDao and the same lock on this, so the two accessors block
        // each other while either one is creating its DAO.
        if (expenseDao != null) {
            return expenseDao;
        } else {
            synchronized(this) {
                if (expenseDao == null) {
                    expenseDao = new ExpenseDaoImpl(this);
                }
                return expenseDao;
            }
        }
    }
}
