/*
 * The fragment component implements this, and each call injects the ExpenseEntryFragment passed
 * in.
 */
package app.expense.entry;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

/**
 * What the fragment component does for the entry screen: EntryBaseFragment hands it over once, on
 * its first attach.
 */
public interface EntryInjector {
    void injectExpenseEntryFragment(ExpenseEntryFragment fragment);
}
