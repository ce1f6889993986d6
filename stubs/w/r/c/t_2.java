package w.r.c;

import kotlin.reflect.KClass;

/** Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib). */
public final class t_2 {
    private t_2() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
