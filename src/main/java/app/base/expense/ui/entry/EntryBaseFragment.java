/*
 * inject casts the given component to EntryInjector and this object to ExpenseEntryFragment before
 * handing it over. A different component or subclass throws ClassCastException.
 */
package app.base.expense.ui.entry;

import app.expense.entry.EntryInjector;
import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

/** Hilt injection base of the entry screen. Subclasses must be ExpenseEntryFragment. */
public abstract class EntryBaseFragment extends HiltFragmentBase implements FragmentInjectable {
    @Override
    public void inject(Object component) {
        ((EntryInjector) component).injectExpenseEntryFragment((ExpenseEntryFragment) this);
    }
}
