package t.a.a.b.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android). */
public class e extends FragmentComponentManager implements t.a.b.b<Object> {
    public e(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object f() {
        return generatedComponent();
    }

    /** findActivity */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** Stands for FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
