/*
 * The wrapped RoomSQLiteQuery and the tables go to Room's constructor.
 */
package s.u.y;

import android.database.Cursor;

import java.util.List;

import androidx.room.paging.LimitOffsetDataSource;

/** Stands for androidx.room.paging.LimitOffsetDataSource; l is convertRows, c (of s.r.g) invalidate. */
public abstract class a<T> extends LimitOffsetDataSource<T> implements s.r.g {
    protected a(s.u.o db, s.u.q query, boolean inTransaction, String... tables) {
        super(db, query.real, inTransaction, tables);
    }

    /** convertRows */
    public abstract List<T> l(Cursor cursor);

    @Override
    protected List<T> convertRows(Cursor cursor) {
        return l(cursor);
    }

    @Override
    public void c() {
        invalidate();
    }
}
