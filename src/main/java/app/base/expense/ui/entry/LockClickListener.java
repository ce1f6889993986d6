/*
 * A click listener whose only action is the view model's toggleLock. It keeps no state, so each
 * click makes exactly one toggle call.
 */
package app.base.expense.ui.entry;

import android.view.View;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

/** The lock card turns the lock on and off. */
public final class LockClickListener implements View.OnClickListener {
    public final ExpenseEntryFragment fragment;

    public LockClickListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getViewModel().toggleLock();
    }
}
