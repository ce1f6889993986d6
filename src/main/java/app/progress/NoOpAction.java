/*
 * Action whose c method has no side effects; the shared static instance can be passed wherever an
 * action is required.
 */
package app.progress;

import w.m;
import w.r.c.l;

/**
 * No operation action.
 */
public final class NoOpAction extends l implements w.r.b.a {
    public static final NoOpAction instance = new NoOpAction();

    /**
     * Does nothing.
     */
    @Override
    public Object c() {
        return m.a;
    }

    public NoOpAction() {
        super(0);
    }
}
