package s.b.c;

import android.content.Context;

/** Stands for androidx.appcompat.app.AppCompatDialog (appcompat). */
public class p extends androidx.appcompat.app.AppCompatDialog {
    public p(Context context) {
        super(context);
    }
}
