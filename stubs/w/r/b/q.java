package w.r.b;

/** Stands for kotlin.jvm.functions.Function3 (kotlin-stdlib): k(p1, p2, p3) is invoke(p1, p2, p3). */
public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R k(P1 p1, P2 p2, P3 p3);
}
