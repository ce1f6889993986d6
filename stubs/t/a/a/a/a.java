package t.a.a.a;

/** Stands for dagger.hilt.android.components.ActivityRetainedComponent (hilt-android). */
public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
