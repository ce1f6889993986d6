/*
 * Defers navigation until the drawer has closed. It stores a NavItemClickAction as the activity's
 * pending action and closes the drawer, and DrawerCloseListener runs that action once closing
 * ends.
 */
package app.ui;

import android.view.MenuItem;

import com.obnenor.expense.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerItemSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        this.activity.pendingAction = new NavItemClickAction(this, menuItem);
        MainActivity.getBinding(this.activity).drawerLayout.closeDrawer(8388611);
        // Returning true shows the tapped item as selected.
        return true;
    }
}
