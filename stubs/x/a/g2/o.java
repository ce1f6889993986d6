package x.a.g2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands for kotlinx.coroutines.internal.MainDispatcherLoader (kotlinx-coroutines-core): b is the main dispatcher. */
public final class o {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private o() {
    }
}
