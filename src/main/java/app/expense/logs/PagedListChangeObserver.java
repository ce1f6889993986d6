package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import androidx.lifecycle.Observer;

/**
 * Observer that feeds each new paged list into the adapter's differ. It does nothing while the
 * fragment has no adapter.
 */
public final class PagedListChangeObserver<T> implements Observer {
    public final ExpenseFragment fragment;

    public PagedListChangeObserver(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    // Hands the new paged list to the adapter's differ; diffs in the background when a list is already shown.
    @Override
    public void onChanged(Object obj) {
        s.r.l pagedList = (s.r.l) obj;
        s.r.m adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.submitList(pagedList);
        }
    }
}
