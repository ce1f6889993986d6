package app.di;

import t.a.a.a.a;

/**
 * Combines the fragment injector interfaces and declares no members of its own.
 */
public abstract class BaseFragment implements a, t.a.a.b.c.a.a_2, t.a.b.a {
}
