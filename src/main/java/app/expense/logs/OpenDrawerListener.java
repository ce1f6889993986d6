/*
 * A no-argument callback bound to one ExpenseFragment. Invoking it opens the drawer through the
 * fragment's navigationHost field and returns Unit for Function0.
 */
package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu icon of normal mode: opens the navigation drawer.
 */
public final class OpenDrawerListener extends Lambda implements Function0 {
    public final ExpenseFragment fragment;

    public OpenDrawerListener(ExpenseFragment expenseFragment) {
        super(0);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.navigationHost.openDrawer();
        return Unit.INSTANCE;
    }
}
