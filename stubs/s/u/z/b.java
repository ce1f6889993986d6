/*
 * Both methods unwrap their arguments and call DBUtil.
 */
package s.u.z;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/** Stands for androidx.room.util.DBUtil. */
public final class b {
    private b() {
    }

    /** query */
    public static Cursor b(s.u.o db, s.u.q query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.real, maybeCopy, signal);
    }

    /** dropFtsSyncTriggers */
    public static void a(s.w.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}
