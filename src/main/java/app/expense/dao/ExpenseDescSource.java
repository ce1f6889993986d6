/*
 * Counterpart of ExpenseAscSource for the descending query. ExpenseDaoImpl.DescFactory builds one
 * on each a() call with its shared bound query, and l maps each cursor it is handed into
 * ExpenseEntity objects.
 */
package app.expense.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ExpenseDescSource extends s.u.y.a<ExpenseEntity> {
    public final ExpenseDaoImpl.DescFactory factory;

    public ExpenseDescSource(ExpenseDaoImpl.DescFactory factory, s.u.o database, s.u.q query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.factory = factory;
    }

    /**
     * Reads from the cursor's current position to its end into a list presized with getCount().
     * Amounts are decoded with the same converters instance that encoded them on insert and
     * update.
     */
    @Override
    public List<ExpenseEntity> l(Cursor cursor) {
        int colExpenseId = s.q.a0.c_2.e(cursor, "expense_id");
        int colName = s.q.a0.c_2.e(cursor, "name");
        int colAmount = s.q.a0.c_2.e(cursor, "amount");
        int colCategory = s.q.a0.c_2.e(cursor, "category");
        int colNote = s.q.a0.c_2.e(cursor, "note");
        int colCreatedDate = s.q.a0.c_2.e(cursor, "created_date");
        int colModifiedDate = s.q.a0.c_2.e(cursor, "modified_date");
        ArrayList<ExpenseEntity> arrayList = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {
            arrayList.add(new ExpenseEntity(cursor.getInt(colExpenseId), cursor.getString(colName), this.factory.dao.converters.toAmount(cursor.getLong(colAmount)), cursor.getInt(colCategory), cursor.getString(colNote), cursor.getLong(colCreatedDate), cursor.getLong(colModifiedDate)));
        }
        return arrayList;
    }
}
