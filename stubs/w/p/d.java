package w.p;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.Continuation (kotlin-stdlib). It is not a Continuation itself (the
 * project's coroutine bodies implement it raw next to the library's Continuation&lt;Object&gt;, which javac
 * rejects): {@link #of} wraps a real Continuation, {@link #continuation} gives it back.
 */
public interface d<T> {
    Continuation<T> continuation();

    @SuppressWarnings("unchecked")
    static <T> d<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d) {
            return (d<T>) continuation;
        }
        return () -> continuation;
    }
}
