/*
 * The component implements this, and one call injects the given logs screen.
 */
package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

/**
 * Injects the logs screen (implemented by the fragment component).
 */
public interface LogsInjector {
    void injectExpenseFragment(ExpenseFragment fragment);
}
