package x.a.f2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stands for the flow of BroadcastChannel.asFlow() (kotlinx-coroutines-core); hands on to FlowKt.asFlow. */
public final class f<T> implements d<T> {
    public final Flow<T> flow;

    public f(x.a.e2.m<T> channel) {
        this.flow = FlowKt.asFlow(channel.channel);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
