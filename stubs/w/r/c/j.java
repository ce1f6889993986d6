package w.r.c;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib); field g is the bound receiver. */
public abstract class j extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object g;

    public j(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
    }
}
