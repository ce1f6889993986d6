package app.ui;

/**
 * Must be implemented by any activity hosting a NavigationDrawerFragment, because e0 throws
 * otherwise.
 */
public interface NavigationDrawerHost {
    void lockDrawer();
    void unlockDrawer();
    void closeDrawer();
    void openDrawer();
}
