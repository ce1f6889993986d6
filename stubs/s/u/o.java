package s.u;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands for androidx.room.RoomDatabase: routes Room's abstract hooks to the obfuscated names the
 * hand-kept _Impl overrides (f createOpenHelper, e createInvalidationTracker, h
 * getRequiredTypeConverters) and offers the members the project calls.
 */
public abstract class o extends RoomDatabase {
    /** mCallbacks, as the project's callback type. */
    public List<b> h;
    /** mDatabase, as the project's database type. */
    public volatile s.w.a.b a_3;

    public abstract s.w.a.c_2 f(s.u.f configuration);

    public abstract InvalidationTracker e();

    public Map<Class<?>, List<Class<?>>> h() {
        return new HashMap<>();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(new s.u.f(configuration)).real;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    /** internalInitInvalidationTracker; also sets mDatabase as generated code does. */
    public void j(s.w.a.b db) {
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void m() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void g() {
        endTransaction();
    }

    /** compileStatement */
    public s.w.a.f d(String sql) {
        return new s.w.a.f(compileStatement(sql));
    }

    /** isOpen */
    public boolean k() {
        return isOpen();
    }

    /** inTransaction */
    public boolean i() {
        return inTransaction();
    }

    /** RoomDatabase.Callback: a onCreate, b onDestructiveMigration, c onOpen. */
    public abstract static class b extends RoomDatabase.Callback {
        /**
         * Room calls onCreate, onOpen and onDestructiveMigration on a Callback, and b overrides
         * none of them, so Room itself never reaches a, b or c.
         */
        public void a() {
        }

        public void b() {
        }

        public void c(s.w.a.b db) {
        }
    }
}
