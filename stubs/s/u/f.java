package s.u;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Stands for androidx.room.DatabaseConfiguration: the fields the project reads, by their obfuscated names. */
public final class f {
    public final DatabaseConfiguration real;
    /** sqliteOpenHelperFactory */
    public final s.w.a.c_2.c a;
    /** context */
    public final Context b;
    /** name */
    public final String c;

    public f(DatabaseConfiguration real) {
        this.real = real;
        this.a = new s.w.a.c_2.c(real.sqliteOpenHelperFactory);
        this.b = real.context;
        this.c = real.name;
    }
}
