package s.h.c;

import android.content.Context;

/** Stands for androidx.core.content.ContextCompat (core). */
public final class a {
    private a() {
    }

    /** getColor */
    public static int a(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
