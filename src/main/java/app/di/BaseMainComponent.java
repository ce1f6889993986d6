package app.di;

import t.a.b.a;

/**
 * Adds ApplicationInitializer, which ExpenseApplicationBase casts its component to in onCreate.
 */
public abstract class BaseMainComponent implements ApplicationInitializer, t.a.a.b.c.b.c_2, a {
}
