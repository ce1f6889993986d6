package w.r.b;

/** Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib): l(p1, p2) is invoke(p1, p2). */
public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R l(P1 p1, P2 p2);
}
