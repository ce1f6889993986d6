/*
 * Declares the method a component implements to inject ExpenseFilterFragment.
 */
package app.ui.shared.sheet;

import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;

public interface SheetInjector {
    void injectExpenseFilterFragment(ExpenseFilterFragment fragment);
}
