/*
 * Each Room callback of the delegate calls its abstract counterpart, a to g, with the database
 * wrapped in s.w.a.b, and g's result becomes the validation result; the constructor passes
 * configuration.real to Room.
 */
package s.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands for androidx.room.RoomOpenHelper; a for its Delegate, b for its ValidationResult. */
public class p extends RoomOpenHelper {
    public p(s.u.f configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate, its callbacks routed to the obfuscated names. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(s.w.a.b db);

        /** dropAllTables */
        public abstract void b(s.w.a.b db);

        /** onCreate */
        public abstract void c(s.w.a.b db);

        /** onOpen */
        public abstract void d(s.w.a.b db);

        /** onPostMigrate */
        public abstract void e(s.w.a.b db);

        /** onPreMigrate */
        public abstract void f(s.w.a.b db);

        /** onValidateSchema */
        public abstract b g(s.w.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new s.w.a.b(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new s.w.a.b(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new s.w.a.b(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new s.w.a.b(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new s.w.a.b(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new s.w.a.b(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new s.w.a.b(db));
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
