package x.a.f2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands for kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core); {@link #of} hands on to a real Flow. */
public interface d<T> extends Flow<T> {
    static <T> d<T> of(Flow<T> flow) {
        if (flow == null || flow instanceof d) {
            return (d<T>) flow;
        }
        return new d<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
