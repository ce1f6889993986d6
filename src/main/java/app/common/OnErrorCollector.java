/*
 * Suspend callback that receives one FlowResult per call and passes its exception to onError only
 * when the result is an Error; Success and Loading are ignored. Every call returns Unit.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "FlowResult.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.obnenor.expense.model.FlowResultKt$onError$1")
public final class OnErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onError;

    public Object value;

    public OnErrorCollector(Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh copy holding its own value, so one call's value is never
        // overwritten by the next call.
        OnErrorCollector onErrorCollector = new OnErrorCollector(onError, completion);
        onErrorCollector.value = value;
        return onErrorCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit as the resumed result; the body has no suspension point.
        return ((OnErrorCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The value must be a FlowResult; any other type makes this cast throw ClassCastException.
        FlowResult it = (FlowResult) this.value;
        if (it instanceof FlowResult.Error) {
            this.onError.invoke(((FlowResult.Error) it).error);
        }

        return Unit.INSTANCE;
    }
}
