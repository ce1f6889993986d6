package s.u;

import androidx.room.RoomSQLiteQuery;

/** Stands for androidx.room.RoomSQLiteQuery: wraps the pooled query under the project's names. */
public final class q {
    public final RoomSQLiteQuery real;

    private q(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire */
    public static q g(String query, int argumentCount) {
        return new q(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** bindLong */
    public void A(int index, long value) {
        real.bindLong(index, value);
    }

    /** release */
    public void n() {
        real.release();
    }
}
