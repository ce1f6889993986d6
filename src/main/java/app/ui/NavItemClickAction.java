/*
 * Navigation step run after the drawer closes for a tapped menu item. For the home item it first
 * pops the back stack down to home, keeping home. Then, for every item, it navigates to the item's
 * id with the activity's navOptions. If navController or navOptions is unset, it throws an
 * uninitialized-property error.
 */
package app.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.MainActivity;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavItemClickAction extends Lambda implements Function0 {
    public final DrawerItemSelectedListener listener;
    public final MenuItem menuItem;

    public NavItemClickAction(DrawerItemSelectedListener navDrawerItemListener, MenuItem menuItem) {
        super(0);
        this.listener = navDrawerItemListener;
        this.menuItem = menuItem;
    }


    @Override
    public Object invoke() {
        MainActivity mainActivity = this.listener.activity;
        MenuItem item = this.menuItem;
        Intrinsics.checkNotNullExpressionValue(item, "menuItem");
        List<Integer> list = MainActivity.topLevelDestinations;
        Objects.requireNonNull(mainActivity);
        // Example: tapping home on a stack home, logs, statistics pops back to home and then
        // navigates to home again with navOptions. Tapping any other item skips the pop and only
        // navigates.
        if (item.getItemId() == R.id.dest_home) {
            NavController controller = mainActivity.navController;
            if (controller != null) {
                // The false argument keeps dest_home itself on the stack and removes only what
                // lies above it.
                controller.popBackStack(R.id.dest_home, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        NavController controller2 = mainActivity.navController;
        if (controller2 != null) {
            int itemId = item.getItemId();
            NavOptions navOptions = mainActivity.navOptions;
            if (navOptions != null) {
                controller2.navigate(itemId, null, navOptions);
                return w.m.a;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navOption");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
