package w.p;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib). */
public interface f extends CoroutineContext {
}
