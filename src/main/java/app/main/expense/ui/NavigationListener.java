/*
 * A single call, openDrawer, lets callers open the drawer without holding the activity itself.
 */
package app.main.expense.ui;

/**
 * The drawer as the add button reaches it; the activity implements it as NavigationDrawerHost.
 */
public interface NavigationListener {
    void openDrawer();
}
