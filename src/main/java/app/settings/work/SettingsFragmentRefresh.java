/*
 * One-argument function bound to a SettingsFragment; each call checks that its argument is
 * non-null and then passes the fragment to s.b0.q.r.
 */
package app.settings.work;

import com.obnenor.expense.ui.settings.SettingsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentRefresh extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public Object invoke(Object unit) {
        // The argument's value is never read; only its non-null check matters.
        Intrinsics.checkNotNullParameter(unit, "it");
        s.b0.q.r(this.fragment);
        return w.m.a;
    }

    public SettingsFragmentRefresh(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }
}
