/*
 * Contract a drawer fragment's host activity must meet: navigation, plus locking, unlocking and
 * closing the drawer.
 */
package app.ui;

import app.main.expense.ui.NavigationListener;

public interface NavigationDrawerHost extends NavigationListener {
    void lockDrawer();
    void unlockDrawer();
    void closeDrawer();
}
