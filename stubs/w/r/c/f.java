package w.r.c;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib): a marker type, always passed as null. */
public final class f {
    private f() {
    }
}
