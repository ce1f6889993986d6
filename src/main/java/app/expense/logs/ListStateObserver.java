/*
 * Pushes each new SelectionState into the fragment's ExpenseLogAdapter, then redraws the whole
 * list. If the fragment has no adapter yet, the state is dropped rather than kept for later.
 */
package app.expense.logs;

import androidx.recyclerview.widget.RecyclerView;

import com.app.expense.ui.logs.selection.SelectionState;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListStateObserver extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public ListStateObserver(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionState it = (SelectionState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ExpenseLogAdapter expenseLogAdapter = this.fragment.adapter;
        if (expenseLogAdapter != null) {
            Intrinsics.checkNotNullParameter(it, "state");
            expenseLogAdapter.state = it;
        }
        // Runs after the state is assigned, so any rebinding it triggers happens with the new
        // state in place. This is a full refresh rather than per-item notifications.
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
