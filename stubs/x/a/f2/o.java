package x.a.f2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stands for the flow of Flow.onEach(action) (kotlinx-coroutines-core); hands on to FlowKt.onEach. */
public final class o<T> implements d<T> {
    public final Flow<T> flow;

    public o(Flow<? extends T> upstream, Function2<? super T, ? super Continuation<? super Unit>, ?> action) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
