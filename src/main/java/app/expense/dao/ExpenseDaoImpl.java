/*
 * Reads and writes rows of the expense table for ExpenseDao. The constructor prepares an
 * insert-or-replace adapter, an insert-or-abort adapter, an update adapter and a reusable delete
 * statement. Each write binds its arguments inside a Callable handed to s.u.e.b and brackets the
 * execution with db.c(), then db.m() on success, then db.g() in a finally. Reads bind a query
 * object and then take one of three routes: they run it once (getAll), wrap it in a Flow through
 * s.u.e.a keyed on "expense", or hand it to AscFactory or DescFactory for paged sources. Amounts
 * pass through the single shared converters field.
 */
package app.expense.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import s.u.u_2;

import com.expense.tracker.model.Amount;

import kotlinx.coroutines.flow.Flow;

public final class ExpenseDaoImpl implements ExpenseDao {
    /**
     * Every adapter, statement, query, factory and paged source built here works against this one
     * database object.
     */
    public final s.u.o db;

    public final s.u.h<ExpenseEntity> insertAdapter;

    public final s.u.h<ExpenseEntity> insertAllAdapter;

    public final s.u.g<ExpenseEntity> updateAdapter;

    /**
     * One converter instance serves all paths. Writes call fromAmount to get the long stored in
     * the amount column. Reads, including those in ExpenseAscSource and ExpenseDescSource through
     * factory.dao, call toAmount on that column.
     */
    public final AmountConverter converters = new AmountConverter();

    public final u_2 deleteStatement;

    /**
     * Holds one bound ascending query and builds a fresh ExpenseAscSource over it on each a()
     * call, so all those sources reuse the same query object. The dao field is how those sources
     * reach converters.
     */
    public final class AscFactory extends s.r.g.a<Integer, ExpenseEntity> {
        public final ExpenseDaoImpl dao = ExpenseDaoImpl.this;

        private final s.u.q statement;

        public AscFactory(s.u.q statement) {
            this.statement = statement;
        }

        @Override
        public s.r.g a() {
            // false is passed as the inTransaction argument, and "expense" is the only table name
            // given.
            return new ExpenseAscSource(this, ExpenseDaoImpl.this.db, this.statement, false, "expense");
        }
    }

    /**
     * Descending counterpart of AscFactory. It keeps the bound query from getPagingDesc and builds
     * a new ExpenseDescSource over it on each a() call.
     */
    public final class DescFactory extends s.r.g.a<Integer, ExpenseEntity> {
        public final ExpenseDaoImpl dao = ExpenseDaoImpl.this;

        private final s.u.q statement;

        public DescFactory(s.u.q statement) {
            this.statement = statement;
        }

        @Override
        public s.r.g a() {
            return new ExpenseDescSource(this, ExpenseDaoImpl.this.db, this.statement, false, "expense");
        }
    }

    public ExpenseDaoImpl(s.u.o database) {
        this.db = database;
        // Insert used by insert(). OR REPLACE means that a row whose key already exists is
        // overwritten instead of raising a conflict.
        this.insertAdapter = new s.u.h<ExpenseEntity>(database) {
            @Override
            public String b() {
                // nullif(?, 0) turns a bound id of 0 into NULL. An entity built with the default
                // id 0 (see the mask constructor in ExpenseEntity) is therefore not written with
                // key 0, while any other id is written as given.
                return "INSERT OR REPLACE INTO `expense` (`expense_id`,`name`,`amount`,`category`,`note`,`created_date`,`modified_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void d(s.w.a.f supportSQLiteStatement, ExpenseEntity expense) {
                supportSQLiteStatement.A(1, expense.expenseId);
                if(expense.name == null) {
                    supportSQLiteStatement.P(2);
                } else {
                    supportSQLiteStatement.y(2, expense.name);
                }
                supportSQLiteStatement.A(3, ExpenseDaoImpl.this.converters.fromAmount(expense.amount));
                supportSQLiteStatement.A(4, expense.category);
                if(expense.note == null) {
                    supportSQLiteStatement.P(5);
                } else {
                    supportSQLiteStatement.y(5, expense.note);
                }
                supportSQLiteStatement.A(6, expense.createdDate);
                supportSQLiteStatement.A(7, expense.modifiedDate);
            }
        };
        // Same binding as insertAdapter, but with OR ABORT: a duplicate expense_id raises an error
        // instead of replacing the row. insertAll relies on this adapter.
        this.insertAllAdapter = new s.u.h<ExpenseEntity>(database) {
            @Override
            public String b() {
                return "INSERT OR ABORT INTO `expense` (`expense_id`,`name`,`amount`,`category`,`note`,`created_date`,`modified_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void d(s.w.a.f supportSQLiteStatement, ExpenseEntity expense) {
                supportSQLiteStatement.A(1, expense.expenseId);
                if(expense.name == null) {
                    supportSQLiteStatement.P(2);
                } else {
                    supportSQLiteStatement.y(2, expense.name);
                }
                supportSQLiteStatement.A(3, ExpenseDaoImpl.this.converters.fromAmount(expense.amount));
                supportSQLiteStatement.A(4, expense.category);
                if(expense.note == null) {
                    supportSQLiteStatement.P(5);
                } else {
                    supportSQLiteStatement.y(5, expense.note);
                }
                supportSQLiteStatement.A(6, expense.createdDate);
                supportSQLiteStatement.A(7, expense.modifiedDate);
            }
        };
        new s.u.g<ExpenseEntity>(database) {
            @Override
            public String b() {
                return "DELETE FROM `expense` WHERE `expense_id` = ?";
            }

            @Override
            public void d(s.w.a.f supportSQLiteStatement, ExpenseEntity expense) {
                supportSQLiteStatement.A(1, expense.expenseId);
            }
        };
        // Updates one row by primary key. OR ABORT makes a constraint conflict fail the statement.
        this.updateAdapter = new s.u.g<ExpenseEntity>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `expense` SET `expense_id` = ?,`name` = ?,`amount` = ?,`category` = ?,`note` = ?,`created_date` = ?,`modified_date` = ? WHERE `expense_id` = ?";
            }

            @Override
            public void d(s.w.a.f supportSQLiteStatement, ExpenseEntity expense) {
                // The id fills both the SET column at index 1 and the WHERE placeholder at index
                // 8. For id 42 both are 42, so the key is rewritten to itself and only the other
                // six columns change. If no row has that id, nothing is updated.
                supportSQLiteStatement.A(1, expense.expenseId);
                if(expense.name == null) {
                    supportSQLiteStatement.P(2);
                } else {
                    supportSQLiteStatement.y(2, expense.name);
                }
                supportSQLiteStatement.A(3, ExpenseDaoImpl.this.converters.fromAmount(expense.amount));
                supportSQLiteStatement.A(4, expense.category);
                if(expense.note == null) {
                    supportSQLiteStatement.P(5);
                } else {
                    supportSQLiteStatement.y(5, expense.note);
                }
                supportSQLiteStatement.A(6, expense.createdDate);
                supportSQLiteStatement.A(7, expense.modifiedDate);
                supportSQLiteStatement.A(8, expense.expenseId);
            }
        };
        // One shared delete-by-id statement. deleteById takes it with a() and must return it with
        // c() when done.
        this.deleteStatement = new u_2(database) {
            @Override
            public String b() {
                return "DELETE FROM `expense` WHERE expense_id =?";
            }
        };
    }

    @Override
    public Object deleteById(final int expenseId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The id is bound to placeholder 1 before db.c(). The statement is handed back in the
        // finally even when H() throws.
        return s.u.e.b(this.db, true, new Callable<w.m>() {
            @Override
            public w.m call() {
                s.w.a.f stmt = ExpenseDaoImpl.this.deleteStatement.a();
                stmt.A(1, expenseId);
                ExpenseDaoImpl.this.db.c();
                try {
                    stmt.H();
                    // db.m() is reached only when H() returned without throwing. db.g() in the
                    // finally runs on every path.
                    ExpenseDaoImpl.this.db.m();
                    return w.m.a;
                } finally {
                    ExpenseDaoImpl.this.db.g();
                    // hand the shared statement back for reuse
                    ExpenseDaoImpl.this.deleteStatement.c(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ExpenseEntity expense, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return s.u.e.b(this.db, true, new Callable<w.m>() {
            @Override
            public w.m call() {
                ExpenseDaoImpl.this.db.c();
                try {
                    // Runs through insertAdapter, so an existing row with the same non-zero id is
                    // replaced.
                    ExpenseDaoImpl.this.insertAdapter.e(expense);
                    ExpenseDaoImpl.this.db.m();
                    return w.m.a;
                } finally {
                    ExpenseDaoImpl.this.db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<ExpenseEntity> expenses, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return s.u.e.b(this.db, true, new Callable<w.m>() {
            @Override
            public w.m call() {
                ExpenseDaoImpl.this.db.c();
                try {
                    // A single statement is taken from the adapter and reused. Each entity is
                    // bound over the previous values and executed with c0() before the next one.
                    s.u.h<ExpenseEntity> adapter = ExpenseDaoImpl.this.insertAllAdapter;
                    s.w.a.f stmt = adapter.a();
                    try {
                        // An empty list executes nothing and still reaches db.m(). If a row
                        // conflicts, OR ABORT throws: the remaining entities are skipped and m()
                        // is not called.
                        for(ExpenseEntity value : expenses) {
                            adapter.d(stmt, value);
                            stmt.c0();
                        }
                    } finally {
                        // The statement is returned in its own finally, before the outer finally
                        // runs g().
                        adapter.c(stmt);
                    }
                    ExpenseDaoImpl.this.db.m();
                    return w.m.a;
                } finally {
                    ExpenseDaoImpl.this.db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final ExpenseEntity expense, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return s.u.e.b(this.db, true, new Callable<w.m>() {
            @Override
            public w.m call() {
                ExpenseDaoImpl.this.db.c();
                try {
                    // e() binds the entity and runs the UPDATE keyed on its expenseId.
                    ExpenseDaoImpl.this.updateAdapter.e(expense);
                    ExpenseDaoImpl.this.db.m();
                    return w.m.a;
                } finally {
                    ExpenseDaoImpl.this.db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(final List<Integer> ids, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return s.u.e.b(this.db, true, new Callable<w.m>() {
            @Override
            public w.m call() {
                // The IN list gets one placeholder per id. For example, ids [3, 7, 9] produce
                // "expense_id in (?,?,?)", bound to 3, 7 and 9 at indices 1 to 3.
                StringBuilder sb = c.c.a.a.a.g("DELETE FROM `expense` WHERE  expense_id in (");
                StringUtil.appendPlaceholders(sb, ids.size());
                String sql = sb.append(")").toString();
                // A new statement is compiled on every call because the SQL text changes with the
                // list size.
                s.w.a.f stmt = ExpenseDaoImpl.this.db.d(sql);
                int index = 1;
                for(Integer num : ids) {
                    // A null element is bound as NULL. An IN comparison with NULL matches no row,
                    // so that entry deletes nothing.
                    if(num == null) {
                        stmt.P(index);
                    } else {
                        stmt.A(index, num.intValue());
                    }
                    index++;
                }
                // Building and binding happen before db.c(), so only the execution sits inside the
                // c()/m()/g() bracket.
                ExpenseDaoImpl.this.db.c();
                try {
                    stmt.H();
                    ExpenseDaoImpl.this.db.m();
                    return w.m.a;
                } finally {
                    ExpenseDaoImpl.this.db.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation<? super List<ExpenseEntity>> continuation) {
        // No arguments are bound, so the count is 0. Rows come back newest modified_date first.
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` ORDER BY modified_date DESC", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        s.u.o database = this.db;
        Callable<List<ExpenseEntity>> callable = new Callable<List<ExpenseEntity>>() {
            @Override
            public List<ExpenseEntity> call() {
                List<ExpenseEntity> arrayList;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    int existsId = s.q.a0.c_2.e(cursor, "expense_id");
                    int existName = s.q.a0.c_2.e(cursor, "name");
                    int existAmount = s.q.a0.c_2.e(cursor, "amount");
                    int existCategory = s.q.a0.c_2.e(cursor, "category");
                    int existNote = s.q.a0.c_2.e(cursor, "note");
                    int existCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
                    int existModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
                    // The capacity comes from getCount(), so the list does not grow while filling.
                    // Column indices are resolved once before the loop.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int tmpExpenseId = cursor.getInt(existsId);
                        String tmpName = cursor.getString(existName);
                        Amount tmpAmount = ExpenseDaoImpl.this.converters.toAmount(cursor.getLong(existAmount));
                        int tmpCategory = cursor.getInt(existCategory);
                        String tmpNote = cursor.getString(existNote);
                        arrayList.add(new ExpenseEntity(tmpExpenseId, tmpName, tmpAmount, tmpCategory, tmpNote, cursor.getLong(existCreatedDate), cursor.getLong(existModifiedDate)));
                    }
                } finally {
                    cursor.close();
                    // The query object is released with n() right after its one read, since
                    // nothing else uses it after this call.
                    acquire.n();
                }
                return arrayList;
            }
        };
        Object result;
        // Inside an open transaction the query runs directly; otherwise it runs as a cancellable job
        if(database.k() && database.i()) {
            try {
                // Runs on the calling thread. A checked exception from call() is wrapped in a
                // RuntimeException, while a RuntimeException passes through unchanged.
                result = callable.call();
            } catch(RuntimeException e) {
                throw e;
            } catch(Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Otherwise the query goes through s.u.e.b with false and the cancellationSignal
            // created above, and its return value becomes the result.
            result = s.u.e.b(database, false, cancellationSignal, callable, continuation);
        }
        return result;
    }

    @Override
    public s.r.g.a<Integer, ExpenseEntity> getPagingAsc(long startTime, long endTime, int offset, int limit) {
        // Both time bounds are inclusive. The parameters arrive as offset then limit, but SQL puts
        // LIMIT before OFFSET, so limit binds index 3 and offset binds index 4. For example,
        // offset 20 and limit 10 return the 21st to 30th matching rows, oldest first.
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` WHERE modified_date >= ? AND modified_date <= ? ORDER BY modified_date ASC LIMIT ? OFFSET ?", 4);
        acquire.A(1, startTime);
        acquire.A(2, endTime);
        acquire.A(3, limit);
        acquire.A(4, offset);
        // The query is only bound here, not run. Every source the factory creates later shares
        // this one bound object.
        return new AscFactory(acquire);
    }

    @Override
    public s.r.g.a<Integer, ExpenseEntity> getPagingDesc(long startTime, long endTime, int offset, int limit) {
        // Same binding order as getPagingAsc, but sorted newest first. Offset 0 and limit 5 yield
        // the five latest rows in the range.
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` WHERE modified_date >= ? AND modified_date <= ? ORDER BY modified_date DESC LIMIT ? OFFSET ?", 4);
        acquire.A(1, startTime);
        acquire.A(2, endTime);
        acquire.A(3, limit);
        acquire.A(4, offset);
        return new DescFactory(acquire);
    }

    @Override
    public Flow<ExpenseEntity> observeById(int expenseId) {
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` WHERE expense_id =?", 1);
        acquire.A(1, expenseId);
        // The Callable captures the bound query and may be called more than once, so it does not
        // release the query after each read.
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<ExpenseEntity>() {
            @Override
            public ExpenseEntity call() {
                ExpenseEntity result;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    int existsId = s.q.a0.c_2.e(cursor, "expense_id");
                    int existName = s.q.a0.c_2.e(cursor, "name");
                    int existAmount = s.q.a0.c_2.e(cursor, "amount");
                    int existCategory = s.q.a0.c_2.e(cursor, "category");
                    int existNote = s.q.a0.c_2.e(cursor, "note");
                    int existCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
                    int existModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
                    result = null;
                    // Only the first row is read. If no row matches the id, null is returned.
                    if(cursor.moveToFirst()) {
                        result = new ExpenseEntity(cursor.getInt(existsId), cursor.getString(existName), ExpenseDaoImpl.this.converters.toAmount(cursor.getLong(existAmount)), cursor.getInt(existCategory), cursor.getString(existNote), cursor.getLong(existCreatedDate), cursor.getLong(existModifiedDate));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released only when the garbage collector finalizes the Callable,
                // not after each read.
                acquire.n();
            }
        });
    }

    @Override
    public Flow<List<ExpenseEntity>> getRangeList(long startTime, long endTime, int offset, int limit) {
        // Same SQL and binding order as getPagingAsc, but the rows are collected into a list
        // inside a Flow instead of feeding a paged source.
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` WHERE modified_date >= ? AND modified_date <= ? ORDER BY modified_date ASC LIMIT ? OFFSET ?", 4);
        acquire.A(1, startTime);
        acquire.A(2, endTime);
        acquire.A(3, limit);
        acquire.A(4, offset);
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<List<ExpenseEntity>>() {
            @Override
            public List<ExpenseEntity> call() {
                List<ExpenseEntity> arrayList;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    int existsId = s.q.a0.c_2.e(cursor, "expense_id");
                    int existName = s.q.a0.c_2.e(cursor, "name");
                    int existAmount = s.q.a0.c_2.e(cursor, "amount");
                    int existCategory = s.q.a0.c_2.e(cursor, "category");
                    int existNote = s.q.a0.c_2.e(cursor, "note");
                    int existCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
                    int existModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int tmpExpenseId = cursor.getInt(existsId);
                        String tmpName = cursor.getString(existName);
                        Amount tmpAmount = ExpenseDaoImpl.this.converters.toAmount(cursor.getLong(existAmount));
                        int tmpCategory = cursor.getInt(existCategory);
                        String tmpNote = cursor.getString(existNote);
                        arrayList.add(new ExpenseEntity(tmpExpenseId, tmpName, tmpAmount, tmpCategory, tmpNote, cursor.getLong(existCreatedDate), cursor.getLong(existModifiedDate)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.n();
            }
        });
    }

    @Override
    public Flow<List<ExpenseEntity>> observeAfter(long time) {
        // Rows must be strictly later than time (>), unlike the inclusive range queries. Results
        // are sorted newest first.
        final s.u.q acquire = s.u.q.g("SELECT * FROM 'expense' WHERE modified_date > ? ORDER BY modified_date DESC", 1);
        acquire.A(1, time);
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<List<ExpenseEntity>>() {
            @Override
            public List<ExpenseEntity> call() {
                List<ExpenseEntity> arrayList;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    int existsId = s.q.a0.c_2.e(cursor, "expense_id");
                    int existName = s.q.a0.c_2.e(cursor, "name");
                    int existAmount = s.q.a0.c_2.e(cursor, "amount");
                    int existCategory = s.q.a0.c_2.e(cursor, "category");
                    int existNote = s.q.a0.c_2.e(cursor, "note");
                    int existCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
                    int existModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int tmpExpenseId = cursor.getInt(existsId);
                        String tmpName = cursor.getString(existName);
                        Amount tmpAmount = ExpenseDaoImpl.this.converters.toAmount(cursor.getLong(existAmount));
                        int tmpCategory = cursor.getInt(existCategory);
                        String tmpNote = cursor.getString(existNote);
                        arrayList.add(new ExpenseEntity(tmpExpenseId, tmpName, tmpAmount, tmpCategory, tmpNote, cursor.getLong(existCreatedDate), cursor.getLong(existModifiedDate)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.n();
            }
        });
    }

    @Override
    public Flow<Integer> observeCount() {
        final s.u.q acquire = s.u.q.g("SELECT COUNT(*) FROM expense", 0);
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer result;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    result = null;
                    // COUNT(*) always yields one row, so an empty table gives 0 rather than null.
                    if(cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.n();
            }
        });
    }

    @Override
    public Flow<DateBounds> observeDateRange() {
        // MIN and MAX span the whole table. An aggregate without GROUP BY returns a single row, so
        // moveToFirst succeeds even on an empty table. The bare modified_date column is never
        // read.
        final s.u.q acquire = s.u.q.g("SELECT `modified_date`, MIN(`modified_date`) AS `minDate`, MAX(`modified_date`) AS `maxDate` FROM `expense` LIMIT 1", 0);
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<DateBounds>() {
            @Override
            public DateBounds call() {
                DateBounds dateBounds;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    // The columns are found by their aliases, minDate and maxDate.
                    int minDateIndex = s.q.a0.c_2.e(cursor, "minDate");
                    int maxDateIndex = s.q.a0.c_2.e(cursor, "maxDate");
                    if(cursor.moveToFirst()) {
                        long minDate = cursor.getLong(minDateIndex);
                        long maxDate = cursor.getLong(maxDateIndex);
                        // DateBounds receives the maximum first and the minimum second.
                        dateBounds = new DateBounds(maxDate, minDate);
                    } else {
                        dateBounds = null;
                    }
                    return dateBounds;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.n();
            }
        });
    }

    @Override
    public Flow<List<ExpenseEntity>> observeLatest() {
        // Capped at four rows, most recently modified first, with nothing bound.
        final s.u.q acquire = s.u.q.g("SELECT * FROM `expense` ORDER BY modified_date DESC LIMIT 4", 0);
        return s.u.e.a(this.db, false, new String[]{"expense"}, new Callable<List<ExpenseEntity>>() {
            @Override
            public List<ExpenseEntity> call() {
                List<ExpenseEntity> arrayList;
                Cursor cursor = s.u.z.b.b(ExpenseDaoImpl.this.db, acquire, false, null);
                try {
                    int existsId = s.q.a0.c_2.e(cursor, "expense_id");
                    int existName = s.q.a0.c_2.e(cursor, "name");
                    int existAmount = s.q.a0.c_2.e(cursor, "amount");
                    int existCategory = s.q.a0.c_2.e(cursor, "category");
                    int existNote = s.q.a0.c_2.e(cursor, "note");
                    int existCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
                    int existModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int tmpExpenseId = cursor.getInt(existsId);
                        String tmpName = cursor.getString(existName);
                        Amount tmpAmount = ExpenseDaoImpl.this.converters.toAmount(cursor.getLong(existAmount));
                        int tmpCategory = cursor.getInt(existCategory);
                        String tmpNote = cursor.getString(existNote);
                        arrayList.add(new ExpenseEntity(tmpExpenseId, tmpName, tmpAmount, tmpCategory, tmpNote, cursor.getLong(existCreatedDate), cursor.getLong(existModifiedDate)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                acquire.n();
            }
        });
    }
}
