/*
 * Bound to one ExpenseFragment, it reports the confirmation of the multi-row delete to that
 * fragment's view model. It passes no ids, since onMultiDeleteConfirmed takes none.
 */
package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The user confirmed the delete of the selected rows.
 */
public final class PickerResultListener extends Lambda implements Function0 {
    public final ExpenseFragment fragment;

    public PickerResultListener(ExpenseFragment expenseFragment) {
        super(0);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().onMultiDeleteConfirmed();
        return Unit.INSTANCE;
    }
}
