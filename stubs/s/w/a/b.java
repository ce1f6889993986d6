package s.w.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase: wraps the real database under the project's names. */
public final class b {
    public final SupportSQLiteDatabase real;

    public b(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL */
    public void w(String sql) {
        real.execSQL(sql);
    }
}
