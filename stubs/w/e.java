package w;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt (kotlin-stdlib). */
public final class e {
    private e() {
    }

    /** lazy(initializer) */
    public static <T> d<T> a(Function0<? extends T> initializer) {
        return d.of(kotlin.LazyKt.lazy(initializer));
    }
}
