package app.ui;

import com.obnenor.expense.ui.MainActivity;

import java.util.List;

import w.r.b.a;

/**
 * No-argument action that shows the add button. It is used as fabHideCallback when home is
 * reached.
 */
public final class RefreshAction extends w.r.c.l implements a {

    public final MainActivity activity;

    public RefreshAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override 
    public Object c() {
        MainActivity mainActivity = this.activity;
        List<Integer> list = MainActivity.topLevelDestinations;
        mainActivity.showAddButton();
        return w.m.a;
    }
}
