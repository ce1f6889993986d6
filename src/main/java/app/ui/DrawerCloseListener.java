package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obnenor.expense.ui.MainActivity;

import w.r.b.a;

public final class DrawerCloseListener implements DrawerLayout.e {

    public final MainActivity activity;

    public DrawerCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(View view) {
        w.r.c.k.e(view, "drawerView");
    }

    @Override
    public void c(View view, float f) {
        w.r.c.k.e(view, "drawerView");
    }

    @Override
    public void d(View view) {
        w.r.c.k.e(view, "drawerView");
        // Runs the stored action at most once per close and then clears it. If the action throws,
        // it is not cleared.
        a<w.m> action = this.activity.pendingAction;
        if (action != null) {
            action.c();
        }
        this.activity.pendingAction = null;
    }
}
