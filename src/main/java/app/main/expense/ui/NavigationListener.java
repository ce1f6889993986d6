package app.main.expense.ui;

/**
 * The drawer as the screens reach it; the activity implements it as NavigationDrawerHost.
 */
public interface NavigationListener {
    void lockDrawer();
    void unlockDrawer();
    void closeDrawer();
    void openDrawer();
}
