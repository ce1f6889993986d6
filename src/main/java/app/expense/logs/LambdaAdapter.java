package app.expense.logs;

import kotlin.jvm.functions.Function1;

import androidx.arch.core.util.Function;

/**
 * Adapts a Kotlin Function1 to Function by forwarding apply() to invoke().
 */
public final class LambdaAdapter implements Function {
    public final Function1 function;

    public LambdaAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
