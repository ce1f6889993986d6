/*
 * createQuery and bind forward to b and d; e returns handle(entity).
 */
package s.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stands for androidx.room.EntityDeletionOrUpdateAdapter, its members under the project's names. */
public abstract class g<T> extends EntityDeletionOrUpdateAdapter<T> {
    public g(o database) {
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

    /** handle */
    public int e(T entity) {
        return handle(entity);
    }
}
