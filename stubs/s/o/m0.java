package s.o;

import androidx.lifecycle.SavedStateHandle;

/** Stands for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate, a final class): holds the real one. */
public final class m0 {
    public final SavedStateHandle handle;

    public m0(SavedStateHandle handle) {
        this.handle = handle;
    }
}
