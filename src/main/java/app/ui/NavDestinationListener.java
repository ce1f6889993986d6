/*
 * Reacts to each navigation change on the main screen. Top-level destinations get drawer lock mode
 * 0 and every other destination gets mode 1. Arriving at home sets two actions on the activity:
 * dismissAction, which opens the expense entry screen, and fabHideCallback, which shows the add
 * button. That callback runs at once unless a snackbar is shown or queued, in which case
 * AddButtonTask is launched. Any other destination hides the add button.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.MainActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavOptions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, androidx.navigation.NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "dest");
        // getId's int is boxed to an Integer, and contains compares by equals, so matching is by
        // id value.
        if (MainActivity.topLevelDestinations.contains(navDestination.getId())) {
            MainActivity.getBinding(this.activity).drawerLayout.setDrawerLockMode(0);
        } else {
            MainActivity.getBinding(this.activity).drawerLayout.setDrawerLockMode(1);
        }
        int itemId = navDestination.getId();
        // Home sets the entry action and the add-button callback. Any other destination only hides
        // the add button.
        if (itemId == R.id.dest_home) {

            // A new action is built on each arrival at home. It reads navController and
            // backNavOptions only when invoked, so values set after this point are the ones used.
            // If either is unset, it throws an uninitialized-property error.
            final class ShowEntryAction extends Lambda implements Function0 {

                ShowEntryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    MainActivity mainActivity = NavDestinationListener.this.activity;
                    NavController navController = mainActivity.navController;
                    if (navController != null) {
                        NavOptions entryNavOptions = mainActivity.backNavOptions;
                        if (entryNavOptions != null) {
                            navController.navigate(R.id.dest_expense_entry, null, entryNavOptions);
                            return w.m.a;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("entryNavOption");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }

            this.activity.dismissAction = new ShowEntryAction();
            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            // The callback is stored before the snackbar check, so the immediate branch below
            // finds it already set.
            mainActivity.fabHideCallback = new RefreshAction(mainActivity);
            BaseTransientBottomBar snackbar = mainActivity.snackbar;
            Boolean bool = null;
            if (snackbar != null) {
                bool = snackbar.isShownOrQueued();
            }
            // Only a TRUE result from the check (a snackbar shown or queued) launches
            // AddButtonTask. A null result (no snackbar) or false runs fabHideCallback at once.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                // The task runs in the activity's lifecycle scope with default start, so it is
                // scheduled right away and is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddButtonTask(mainActivity, null));
            } else {
                Function0<w.m> fabHideCallback = mainActivity.fabHideCallback;
                if (fabHideCallback != null) {
                    fabHideCallback.invoke();
                }
            }
        } else {
            this.activity.hideAddButton();
        }
    }
}
