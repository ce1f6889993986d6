/*
 * Takes the sheet's EntryInput and passes its expense id to the fragment's view model as a delete
 * request. An argument that is not an EntryInput throws ClassCastException.
 */
package app.expense.logs;

import app.base.fragment.EntryInput;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Delete" on the detail sheet: asks to confirm the delete of its expense.
 */
public final class FlagResultListener extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public FlagResultListener(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        this.fragment.getViewModel().requestDelete(((EntryInput) obj).getExpenseId());
        return Unit.INSTANCE;
    }
}
