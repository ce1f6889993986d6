package app.expense.logs;

import app.ui.backup.InjectedFragment;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

/** Hilt injection base of the logs screen. Subclasses must be ExpenseFragment. */
public abstract class LogsBaseFragment extends InjectedFragment {
    @Override
    protected void inject(Object component) {
        ((LogsInjector) component).injectExpenseFragment((ExpenseFragment) this);
    }
}
