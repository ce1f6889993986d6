/*
 * No-argument action that asks the activity to show its add button. NavDestinationListener stores
 * it as fabHideCallback on arriving at home.
 */
package app.ui;

import com.obnenor.expense.ui.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {

    public final MainActivity activity;

    public RefreshAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override 
    public Object invoke() {
        MainActivity mainActivity = this.activity;
        List<Integer> list = MainActivity.topLevelDestinations;
        mainActivity.showAddButton();
        return w.m.a;
    }
}
