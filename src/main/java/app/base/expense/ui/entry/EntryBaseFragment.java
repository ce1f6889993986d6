package app.base.expense.ui.entry;

import app.expense.entry.EntryInjector;
import app.ui.backup.InjectedFragment;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

/** Hilt injection base of the entry screen. Subclasses must be ExpenseEntryFragment. */
public abstract class EntryBaseFragment extends InjectedFragment {
    @Override
    protected void inject(Object component) {
        ((EntryInjector) component).injectExpenseEntryFragment((ExpenseEntryFragment) this);
    }
}
