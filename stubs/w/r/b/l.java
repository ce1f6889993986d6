package w.r.b;

/** Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib): n(p1) is invoke(p1). */
public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, w.b<R> {
    R n(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return n(p1);
    }
}
