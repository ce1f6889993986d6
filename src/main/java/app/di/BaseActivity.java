package app.di;

import app.ui.MainActivityInjector;

import t.a.a.b.b.a;

/**
 * Combines the injector interfaces and declares no members of its own.
 */
public abstract class BaseActivity implements MainActivityInjector, a, t.a.a.b.c.e.a, t.a.b.a {
}
