package s.o;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Stands for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx). */
public final class l {
    private l() {
    }

    /** getLifecycleScope: the owner's real scope, seen as {@link s_2}. */
    public static s_2 b(LifecycleOwner owner) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        return scope::getCoroutineContext;
    }
}
