/*
 * A function that ignores its argument. It shows a short saved snackbar, then clears the form by
 * running a new ResetHandler with null, which also sets the entry time back to now.
 */
package app.base.expense.ui.entry;

import com.google.android.material.snackbar.Snackbar;
import com.obnenor.expense.R;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** After a save with the lock on: tells the user, and clears the form for the next expense. */
public final class SaveHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public SaveHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Snackbar.make(fragment.binding.rootView, R.string.expense_saved, Snackbar.LENGTH_SHORT).show();
        new ResetHandler(fragment).invoke(null);
        return Unit.INSTANCE;
    }
}
