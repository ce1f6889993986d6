package s.u;

import androidx.room.SharedSQLiteStatement;

/** Stands for androidx.room.SharedSQLiteStatement, its members under the project's names. */
public abstract class u_2 extends SharedSQLiteStatement {
    public u_2(o database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire */
    public s.w.a.f a() {
        return new s.w.a.f(acquire());
    }

    /** release */
    public void c(s.w.a.f statement) {
        release(statement.real);
    }
}
