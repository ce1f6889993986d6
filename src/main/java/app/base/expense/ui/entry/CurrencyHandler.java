/*
 * Receives an EntryMode and sets the toolbar title to the edit or the add string to match. For
 * UPDATE it also asks the view model to load the expense whose id came in the screen arguments.
 */
package app.base.expense.ui.entry;

import com.obnenor.expense.R;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sets the screen up for its mode: a new expense, or the stored one to edit, which it loads. */
public final class CurrencyHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public CurrencyHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an EntryMode fails this cast. A null argument gets the add title
        // and loads nothing.
        EntryMode mode = (EntryMode) obj;
        fragment.binding.toolbar.setTitle(mode == EntryMode.UPDATE ? R.string.title_edit_expense : R.string.title_add_expense);
        if (mode == EntryMode.UPDATE) {
            fragment.getViewModel().loadExpense(fragment.getArgs().id);
        }
        return Unit.INSTANCE;
    }
}
