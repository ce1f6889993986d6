package t.a.a.b.c;

/** Stands for dagger.hilt.android.internal.managers.ComponentSupplier (hilt-android). */
public interface d extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
