package x.a;

import kotlinx.coroutines.GlobalScope;

/** Stands for kotlinx.coroutines.GlobalScope (kotlinx-coroutines-core): f is its INSTANCE. */
public final class x0 {
    public static final GlobalScope f = GlobalScope.INSTANCE;

    private x0() {
    }
}
