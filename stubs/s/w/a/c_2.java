package s.w.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands for androidx.sqlite.db.SupportSQLiteOpenHelper (wraps the real helper); b stands for its
 * Configuration, c for its Factory.
 */
public final class c_2 {
    public final SupportSQLiteOpenHelper real;

    public c_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    /** SupportSQLiteOpenHelper.Configuration, built through its public builder. */
    public static final class b {
        public final SupportSQLiteOpenHelper.Configuration real;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.real = SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                    .callback(callback).noBackupDirectory(useNoBackupDirectory).build();
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    public static final class c {
        public final SupportSQLiteOpenHelper.Factory real;

        public c(SupportSQLiteOpenHelper.Factory real) {
            this.real = real;
        }

        /** create */
        public c_2 a(b configuration) {
            return new c_2(real.create(configuration.real));
        }
    }
}
