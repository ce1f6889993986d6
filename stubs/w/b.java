package w;

/** Stands for kotlin.Function (kotlin-stdlib), the base of every function type. */
public interface b<R> extends kotlin.Function<R> {
}
