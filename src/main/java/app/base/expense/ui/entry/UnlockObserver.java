/*
 * Shows the LockMode in two places: the lock or open-lock icon on noteImage, and the checked state
 * of chooserCard. Only LOCKED counts as locked; any other value, null included, shows unlocked.
 */
package app.base.expense.ui.entry;

import androidx.lifecycle.Observer;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import app.expense.entry.LockMode;

/** Shows whether the lock is on: the screen then stays open after a save. */
public final class UnlockObserver<T> implements Observer<LockMode> {
    public final ExpenseEntryFragment fragment;

    public UnlockObserver(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LockMode mode) {
        boolean locked = mode == LockMode.LOCKED;
        fragment.binding.noteImage.setImageResource(locked ? R.drawable.ic_lock : R.drawable.ic_lock_open);
        fragment.binding.chooserCard.setChecked(locked);
    }
}
