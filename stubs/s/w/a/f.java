package s.w.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stands for androidx.sqlite.db.SupportSQLiteStatement: wraps the real statement under the project's names. */
public final class f {
    public final SupportSQLiteStatement real;

    public f(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** bindLong */
    public void A(int index, long value) {
        real.bindLong(index, value);
    }

    /** bindNull */
    public void P(int index) {
        real.bindNull(index);
    }

    /** bindString */
    public void y(int index, String value) {
        real.bindString(index, value);
    }

    /** executeUpdateDelete */
    public int H() {
        return real.executeUpdateDelete();
    }

    /** executeInsert */
    public long c0() {
        return real.executeInsert();
    }
}
