/*
 * A click listener that calls ExpenseEntryFragment.navigateUp with its fragment, the same call
 * CloseHandler makes, so both routes leave the screen the same way.
 */
package app.base.expense.ui.entry;

import android.view.View;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

/** Up leaves the entry screen without saving. */
public final class NavigateUpListener implements View.OnClickListener {
    public final ExpenseEntryFragment fragment;

    public NavigateUpListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ExpenseEntryFragment.navigateUp(fragment);
    }
}
