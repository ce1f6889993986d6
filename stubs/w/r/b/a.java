package w.r.b;

/** Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib): c() is invoke(). */
public interface a<R> extends kotlin.jvm.functions.Function0<R>, w.b<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
