/*
 * A one-argument function that ignores its argument, calls ExpenseEntryFragment.navigateUp with
 * its fragment, and returns Unit, as the Function1 contract expects.
 */
package app.base.expense.ui.entry;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Leaves the entry screen. */
public final class CloseHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public CloseHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ExpenseEntryFragment.navigateUp(fragment);
        return Unit.INSTANCE;
    }
}
