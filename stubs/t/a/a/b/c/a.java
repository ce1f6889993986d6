package t.a.a.b.c;

import android.app.Activity;

/** Stands for dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android). */
public class a extends dagger.hilt.android.internal.managers.ActivityComponentManager implements t.a.b.b<Object> {
    public a(Activity activity) {
        super(activity);
    }

    @Override
    public Object f() {
        return generatedComponent();
    }

    /** Stands for ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
    public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
