package w.r.c;

/** Stands for kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib): a() is getFunctionDelegate(). */
public interface g extends kotlin.jvm.internal.FunctionAdapter {
    w.b<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
