/*
 * Switches the list screen's toolbar between its normal and selection looks as the SelectionMode
 * changes, keyed on the mode's ordinal. Ordinal 0 shows the filter item, hides delete, and sets
 * the logs title and a menu icon that opens the drawer; it then calls applyNormalMode and closes
 * and unlocks the drawer. Ordinal 1 reverses the item visibility and clears the title and
 * subtitle. It sets a back icon that ends selection, calls applySelectionMode and locks the
 * drawer. Null and any other ordinal change nothing.
 */
package app.expense.logs;

import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding;
import app.ui.NavigationDrawerHost;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionModeObserver<T> implements Observer {
    public final ExpenseFragment fragment;

    public SelectionModeObserver(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        SelectionMode mode = (SelectionMode) obj;
        if (mode == null) {
            return;
        }
        // Branching is on the ordinal, so reordering SelectionMode's constants changes which
        // branch runs.
        int ordinal = mode.ordinal();
        int i = R.id.delete;
        final ExpenseFragment fragment = this.fragment;
        int i2 = R.id.filter;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ListScreenBinding listScreenBinding = fragment.binding;
                Intrinsics.checkNotNull(listScreenBinding);
                LinearLayout linearLayout = listScreenBinding.appBar;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.appBar");
                // The app bar's elevation is read before the toolbar is reconfigured and set back
                // to the same value afterwards.
                float elevation = linearLayout.getElevation();
                ListScreenBinding listScreenBinding2 = fragment.binding;
                Intrinsics.checkNotNull(listScreenBinding2);
                Toolbar toolbar = listScreenBinding2.toolbar;
                // Menu.findItem returns null when the menu lacks the id, so each visibility toggle
                // is skipped if the item is absent.
                MenuItem findItem = toolbar.getMenu().findItem(i);
                if (findItem != null) {
                    findItem.setVisible(true);
                }
                MenuItem findItem2 = toolbar.getMenu().findItem(i2);
                if (findItem2 != null) {
                    findItem2.setVisible(false);
                }
                // The empty title clears the logs title. SelectedCountObserver writes the count
                // title once the count is above zero.
                toolbar.setTitle("");
                toolbar.setNavigationIcon(R.drawable.ic_back);
                // In selection mode, the navigation icon ends selection through
                // CloseSelectionListener instead of opening the drawer.
                toolbar.setNavigationOnClickListener(new ClickListenerAdapter(new CloseSelectionListener(fragment)));
                ListScreenBinding listScreenBinding3 = fragment.binding;
                Intrinsics.checkNotNull(listScreenBinding3);
                AppBarLayout appBarLayout = listScreenBinding3.appBar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBar");
                appBarLayout.setElevation(elevation);
                ListScreenBinding listScreenBinding4 = fragment.binding;
                Intrinsics.checkNotNull(listScreenBinding4);
                Toolbar toolbar2 = listScreenBinding4.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar2, "binding.tbExpense");
                // Only this branch clears the subtitle; the normal-mode branch leaves it as found.
                toolbar2.setSubtitle("");
                fragment.applySelectionMode();
                NavigationDrawerHost navigationDrawerHost = fragment.navigationHost;
                // navigationHost must be set by this point, or checkNotNull throws.
                Intrinsics.checkNotNull(navigationDrawerHost);
                // The drawer is closed and locked while selection mode shows the back icon.
                navigationDrawerHost.lockDrawer();
            }
        } else {
            ListScreenBinding listScreenBinding5 = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding5);
            LinearLayout linearLayout2 = listScreenBinding5.appBar;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.appBar");
            float elevation2 = linearLayout2.getElevation();
            ListScreenBinding listScreenBinding6 = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding6);
            Toolbar toolbar3 = listScreenBinding6.toolbar;
            MenuItem findItem3 = toolbar3.getMenu().findItem(i);
            if (findItem3 != null) {
                findItem3.setVisible(false);
            }
            MenuItem findItem4 = toolbar3.getMenu().findItem(i2);
            if (findItem4 != null) {
                findItem4.setVisible(true);
            }
            toolbar3.setTitle(fragment.getString(R.string.expense_logs));
            toolbar3.setNavigationIcon(R.drawable.ic_menu);
            // setNavigationOnClickListener replaces the earlier listener, so only the handler for
            // the current mode stays active.
            toolbar3.setNavigationOnClickListener(new ClickListenerAdapter(new OpenDrawerListener(fragment)));
            ListScreenBinding listScreenBinding7 = fragment.binding;
            Intrinsics.checkNotNull(listScreenBinding7);
            AppBarLayout appBarLayout2 = listScreenBinding7.appBar;
            Intrinsics.checkNotNullExpressionValue(appBarLayout2, "binding.appBar");
            appBarLayout2.setElevation(elevation2);
            // applyNormalMode runs before the drawer calls, the same order the selection branch
            // uses.
            fragment.applyNormalMode();
            NavigationDrawerHost navigationDrawerHost2 = fragment.navigationHost;
            Intrinsics.checkNotNull(navigationDrawerHost2);
            // The drawer is closed whenever normal mode is entered, and unlocked again.
            navigationDrawerHost2.closeDrawer();
            navigationDrawerHost2.unlockDrawer();
        }
    }
}
