/*
 * Drawer listener that runs the activity's pending action once the drawer has finished closing. It
 * then clears the action, so a later close does not run it again. Open, slide and state-change
 * events only null-check their view.
 */
package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obnenor.expense.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerCloseListener implements DrawerLayout.DrawerListener {

    public final MainActivity activity;

    public DrawerCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    @Override
    public void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        Function0<w.m> action = this.activity.pendingAction;
        if (action != null) {
            action.invoke();
        }
        // The field is cleared even when no action was set. If invoke throws, this line is skipped
        // and the action stays pending.
        this.activity.pendingAction = null;
    }
}
