/*
 * Observes the entry time in epoch milliseconds and shows it as the toolbar subtitle, formatted
 * with the fragment's dateFormat. A null time leaves the previous subtitle in place.
 */
package app.base.expense.ui.entry;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import java.util.Date;

/** Shows the entry's date and time under the title. */
public final class EntryTimeObserver<T> implements Observer<Long> {
    public final ExpenseEntryFragment fragment;

    public EntryTimeObserver(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long time) {
        if (time != null) {
            fragment.binding.toolbar.setSubtitle(fragment.dateFormat.format(new Date(time)));
        }
    }
}
