/*
 * createQuery and bind forward to b and d; e, a, c call insert, acquire, release.
 */
package s.u;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stands for androidx.room.EntityInsertionAdapter, its members under the project's names. */
public abstract class h<T> extends EntityInsertionAdapter<T> {
    public h(o database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void d(s.w.a.f statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new s.w.a.f(statement), entity);
    }

    /** insert */
    public void e(T entity) {
        insert(entity);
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
