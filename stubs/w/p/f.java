package w.p;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib); {@link #of} hands on to a real context. */
public interface f extends CoroutineContext {
    static f of(CoroutineContext context) {
        if (context == null || context instanceof f) {
            return (f) context;
        }
        return new f() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }
        };
    }
}
