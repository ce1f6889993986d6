/*
 * Static helpers: J picks a view model factory from a set, and m0 runs a coroutine block to
 * completion on the calling thread.
 */
package c.d.a.a;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's merged helper functions: each hands on to the library call it stands for.
 */
public final class a {

    private a() {
    }

    /** The one default view model factory of the set, or null for an empty set. */
    public static ViewModelProvider.Factory J(Set<? extends ViewModelProvider.Factory> factories) {
        // With more than one factory, the result is whichever one the set's iterator yields first.
        return factories.isEmpty() ? null : factories.iterator().next();
    }

    /** runBlocking(context, block); bit 1 of defaults: no context given. */
    public static Object m0(CoroutineContext context, Function2 block, int defaults, Object marker) {
        // Bit 1 set means the caller passed no context: defaults 1 replaces context with the empty
        // context, and defaults 0 keeps the caller's.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        try {
            // Blocks the current thread until block completes and returns its result.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers declare no checked exceptions: an interrupt goes on unchecked.
            Thread.currentThread().interrupt();
            // The interrupt flag is set again first, so code up the stack can still see the
            // interrupt even though it only gets this IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
