/*
 * Suspend callback that takes one FlowResult per call and hands its data, which may be null, to
 * onSuccess when it is a Success; Error and Loading results are skipped, and Unit is returned.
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
        c = "com.obnenor.expense.model.FlowResultKt$onSuccess$1")
public final class OnSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSuccess;
    public Object result;

    public OnSuccessCollector(Function1 onSuccess, Continuation continuation) {
        super(2, continuation);
        this.onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // Each call works on its own copy holding that call's result, leaving this instance's
        // result field untouched.
        OnSuccessCollector onSuccessCollector = new OnSuccessCollector(onSuccess, completion);
        onSuccessCollector.result = result;
        return onSuccessCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body starts straight away with Unit as the resumed result, since it never suspends.
        return ((OnSuccessCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result resumed here is rethrown before the value is read.
        ResultKt.throwOnFailure(result);

        // The value must be a FlowResult, or this cast throws ClassCastException.
        FlowResult it = (FlowResult) this.result;
        if (it instanceof FlowResult.Success) {
            this.onSuccess.invoke(((FlowResult.Success) it).data);
        }

        return Unit.INSTANCE;
    }
}
