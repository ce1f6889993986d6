/*
 * For each FilterInfo event, retires any filter dialog the fragment holds and shows a new
 * ExpenseFilterFragment seeded with that info. The new dialog is tagged "FilterDialog" in the
 * child fragment manager. Its listener wraps a FilterSource built on the fragment's view model, so
 * choices made in the dialog are passed toward that view model.
 */
package app.expense.logs;

import com.app.expense.domain.filter.FilterInfo;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterDialogHandler extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public ShowFilterDialogHandler(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FilterInfo it = (FilterInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ExpenseFragment expenseFragment = this.fragment;
        ExpenseFilterFragment previousDialog = expenseFragment.filterDialog;
        if (previousDialog != null) {
            // The old dialog's listener is cleared before dismiss(), so it can no longer deliver
            // filter results to the view model.
            previousDialog.listener = null;
        }
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        ExpenseFilterFragment dialog = new ExpenseFilterFragment(false, 1, null);
        dialog.listener = new FilterListenerAdapter(new FilterSource(expenseFragment.getViewModel()));
        // The dialog is kept on the fragment so the next event can detach and dismiss it.
        expenseFragment.filterDialog = dialog;
        androidx.fragment.app.FragmentManager manager = expenseFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(manager, "fm");
        Intrinsics.checkNotNullParameter(it, "info");
        // filterInfo is assigned before show(), so it is in place before the fragment transaction
        // that show() commits.
        dialog.filterInfo = it;
        dialog.show(manager, "FilterDialog");
        return Unit.INSTANCE;
    }
}
