/*
 * A no-argument Lambda bound to one ExpenseFragment. Each call asks that fragment's view model to
 * clear the selection and returns Unit, as Function0 requires.
 */
package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back arrow of selection mode: clears the selection, which returns the screen to normal mode.
 */
public final class CloseSelectionListener extends Lambda implements Function0 {
    public final ExpenseFragment fragment;

    public CloseSelectionListener(ExpenseFragment expenseFragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().clearSelection();
        return Unit.INSTANCE;
    }
}
