package s.c.a.c;

/** Stands for androidx.arch.core.util.Function (arch core-common): a() is apply(). */
public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
