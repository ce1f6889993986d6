/*
 * Turns BackupItem objects into rows of `backup` and back, using SQL that is built once in the
 * constructor and reused on every call. Each write runs through CoroutinesRoom.execute inside its
 * own transaction, so a statement that throws leaves the table unchanged and the suspend call
 * fails. Each read is a Flow from CoroutinesRoom.createFlow that reruns its bound query whenever
 * `backup` changes. readRows turns the cursor into objects.
 */
package app.expense.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style DAO over the `backup` table, in the shape of ExpenseDaoImpl.
 */
public final class BackupDaoImpl implements BackupDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<BackupItem> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<BackupItem> deleteAdapter;

    public final SharedSQLiteStatement deleteByIdStatement;

    public BackupDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<BackupItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL for a backupId of 0, so the database picks the id of the
                // new row, while a backupId of 7 is stored as 7. OR REPLACE makes a clash on a
                // unique column overwrite the old row instead of failing.
                return "INSERT OR REPLACE INTO `backup` (`backup_id`,`name`,`path`,`created_date`,`item_total`,`worker_id`,`is_completed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackupItem item) {
                stmt.bindLong(1, item.getBackupId());
                stmt.bindString(2, item.getName());
                stmt.bindString(3, item.getPath());
                stmt.bindLong(4, item.getCreatedDate());
                stmt.bindLong(5, item.getItemTotal());
                stmt.bindString(6, item.getWorkerId());
                // isCompleted is stored as 1 or 0, and readRows reads any non-zero value back as
                // true.
                stmt.bindLong(7, item.isCompleted() ? 1 : 0);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BackupItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `backup` WHERE `backup_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackupItem item) {
                // Only the id is bound, so BackupItem(backupId = 3, ...) deletes row 3 whatever
                // its other fields hold. An id with no row deletes nothing.
                stmt.bindLong(1, item.getBackupId());
            }
        };
        // Lets deleteById delete by an id alone. A single prepared statement is handed out by
        // acquire and taken back by release.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `backup` WHERE backup_id = ?";
            }
        };
    }

    @Override
    public Object insert(final BackupItem backupItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction in
                // finally rolls the insert back.
                BackupDaoImpl.this.db.beginTransaction();
                try {
                    BackupDaoImpl.this.insertAdapter.insert(backupItem);
                    BackupDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackupDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final BackupItem backupItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BackupDaoImpl.this.db.beginTransaction();
                try {
                    // Follows the same transaction pattern as insert, so a throw from handle rolls
                    // the delete back.
                    BackupDaoImpl.this.deleteAdapter.handle(backupItem);
                    BackupDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackupDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it is returned even when the delete throws.
                SupportSQLiteStatement stmt = BackupDaoImpl.this.deleteByIdStatement.acquire();
                stmt.bindLong(1, id);
                BackupDaoImpl.this.db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    BackupDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackupDaoImpl.this.db.endTransaction();
                    BackupDaoImpl.this.deleteByIdStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<BackupItem> getBackupByWorkerId(String workerId) {
        // The query is acquired and bound once, outside the callable, because createFlow reruns
        // that same callable every time the `backup` table changes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `backup` WHERE worker_id = ?", 1);
        acquire.bindString(1, workerId);
        // The false flag runs each read outside a transaction. The list of table names is what
        // triggers the reruns.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"backup"}, new Callable<BackupItem>() {
            @Override
            public BackupItem call() {
                Cursor cursor = DBUtil.query(BackupDaoImpl.this.db, acquire, false, null);
                try {
                    // If several rows share the worker id, the first row the cursor returns is
                    // used, and the query sets no order among them.
                    List<BackupItem> items = readRows(cursor);
                    // A worker id with no row yields null.
                    return items.isEmpty() ? null : items.get(0);
                } finally {
                    cursor.close();
                }
            }

            // The same query serves every rerun, so it goes back to RoomSQLiteQuery's pool only
            // when the callable is finalized.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<List<BackupItem>> getBackupAll() {
        // Rows come largest created_date first, and an empty table emits an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `backup` ORDER BY created_date DESC", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"backup"}, new Callable<List<BackupItem>>() {
            @Override
            public List<BackupItem> call() {
                Cursor cursor = DBUtil.query(BackupDaoImpl.this.db, acquire, false, null);
                try {
                    return readRows(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Used by both Flows. Column indexes are found by name once, before the loop, so SELECT *
     * works in any column order, and a missing column throws. The cursor starts before the first
     * row, so moveToNext visits each row and an empty cursor gives an empty list.
     */
    static List<BackupItem> readRows(Cursor cursor) {
        int colId = CursorUtil.getColumnIndexOrThrow(cursor, "backup_id");
        int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int colPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
        int colCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
        int colItemTotal = CursorUtil.getColumnIndexOrThrow(cursor, "item_total");
        int colWorkerId = CursorUtil.getColumnIndexOrThrow(cursor, "worker_id");
        int colCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
        List<BackupItem> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            items.add(new BackupItem(cursor.getInt(colId), cursor.getString(colName), cursor.getString(colPath), cursor.getLong(colCreatedDate), cursor.getInt(colItemTotal), cursor.getString(colWorkerId), cursor.getInt(colCompleted) != 0));
        }
        return items;
    }
}
