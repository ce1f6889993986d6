package t.a.a.b.c;

/** Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (hilt-android, not public). */
public final class b {
    private b() {
    }

    /**
     * Stands for ActivityRetainedComponentManager.LifecycleComponentBuilderEntryPoint, through the
     * public HiltWrapper_ interface that Hilt's generated components implement.
     */
    public interface c_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
    }
}
