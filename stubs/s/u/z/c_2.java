package s.u.z;

import androidx.room.util.StringUtil;

/** Stands for androidx.room.util.StringUtil. */
public final class c_2 {
    private c_2() {
    }

    /** appendPlaceholders */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
