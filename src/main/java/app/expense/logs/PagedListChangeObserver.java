package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

/**
 * Observer that feeds each new paged list into the adapter's differ. It does nothing while the
 * fragment has no adapter.
 */
public final class PagedListChangeObserver<T> implements s.o.h0 {
    public final ExpenseFragment fragment;

    public PagedListChangeObserver(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    // Hands the new paged list to the adapter's differ; diffs in the background when a list is already shown.
    @Override
    public void a(Object obj) {
        s.r.l pagedList = (s.r.l) obj;
        s.r.m adapter = this.fragment.adapter;
        if (adapter != null) {
            s.r.a differ = adapter.c_4;
            if (pagedList != null) {
                // The first list, submitted while nothing is shown or snapshotted, records its
                // kind in e. A later list of a different kind is rejected, as the exception text
                // states.
                if (differ.f == null && differ.g == null) {
                    differ.e = pagedList.k();
                } else if (pagedList.k() != differ.e) {
                    throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
                }
            }
            // The generation is bumped on every call, even when the same list is resubmitted. The
            // new value is handed to the background diff.
            int generation = differ.h + 1;
            differ.h = generation;
            s.r.l current = differ.f;
            // Resubmitting the list already shown changes nothing but the generation.
            if (pagedList != current) {
                s.r.l snapshot = differ.g;
                s.r.l previous = snapshot != null ? snapshot : current;
                // A null list clears the display. The count is taken before the list is dropped
                // and is reported as removed from position 0.
                if (pagedList == null) {
                    int removedCount = differ.a();
                    s.r.l shown = differ.f;
                    if (shown != null) {
                        shown.s(differ.i);
                        differ.f = null;
                    } else if (differ.g != null) {
                        differ.g = null;
                    }
                    differ.a_3.a(0, removedCount);
                    differ.b(previous, null, null);
                } else if (current == null && snapshot == null) {
                    differ.f = pagedList;
                    pagedList.d(null, differ.i);
                    differ.a_3.b(0, pagedList.size());
                    differ.b(null, pagedList, null);
                } else {
                    // Otherwise the shown list moves into the snapshot slot, wrapped in s.r.r
                    // unless m() holds. The slot for the current list is left empty while the diff
                    // runs.
                    if (current != null) {
                        current.s(differ.i);
                        s.r.l shown = differ.f;
                        differ.g = !shown.m() ? new s.r.r<>(shown) : shown;
                        differ.f = null;
                    }
                    s.r.l oldSnapshot = differ.g;
                    if (oldSnapshot != null) {
                        if (differ.f == null) {
                            s.r.l newSnapshot = pagedList.m() ? pagedList : new s.r.r<>(pagedList);
                            // The old and new snapshots are diffed on the executor from b.a,
                            // tagged with this call's generation.
                            differ.b.a.execute(new s.r.b(differ, oldSnapshot, newSnapshot, generation, pagedList, null));
                        } else {
                            throw new IllegalStateException("must be in snapshot state to diff");
                        }
                    } else {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                }
            }
        }
    }
}
