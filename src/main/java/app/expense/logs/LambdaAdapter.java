package app.expense.logs;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to s.c.a.c.a by forwarding a() to invoke().
 */
public final class LambdaAdapter implements s.c.a.c.a {
    public final Function1 function;

    public LambdaAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object obj) {
        return this.function.invoke(obj);
    }
}
