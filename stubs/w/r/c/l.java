package w.r.c;

/** Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib). */
public abstract class l<R> extends kotlin.jvm.internal.Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
