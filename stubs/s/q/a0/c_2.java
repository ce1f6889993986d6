package s.q.a0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stands for androidx.room.util.CursorUtil (the member the project calls). */
public final class c_2 {
    private c_2() {
    }

    /** getColumnIndexOrThrow */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
