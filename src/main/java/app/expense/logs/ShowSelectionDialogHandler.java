/*
 * For an EntryInput, replaces the fragment's detail dialog with a new ExpenseDetailDialog, wires
 * in a FlagResultListener and a SelectionResultListener bound to the entry, and shows the entry.
 * Unlike the picker and filter dialogs, which use the child fragment manager, this dialog is shown
 * through the parent fragment manager, so it is not attached as a child of this fragment.
 */
package app.expense.logs;

import app.base.fragment.EntryInput;
import com.app.expense.ui.common.detail.ExpenseDetailDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the detail dialog for one entry. Any earlier one gets dismiss() first, and the new one
 * replaces it in selectionDialog.
 */
public final class ShowSelectionDialogHandler extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public ShowSelectionDialogHandler(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        EntryInput entry = (EntryInput) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        ExpenseFragment expenseFragment = this.fragment;
        BottomSheetDialogFragment previousDialog = expenseFragment.selectionDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        ExpenseDetailDialog dialog = new ExpenseDetailDialog();
        expenseFragment.selectionDialog = dialog;
        // Both listeners are attached before showDetail, so they are already in place once the
        // dialog is on screen.
        FlagResultListener flagResultListener = new FlagResultListener(expenseFragment);
        Intrinsics.checkNotNullParameter(flagResultListener, "listener");
        dialog.flagListener = flagResultListener;
        ExpenseDetailDialog currentDialog = expenseFragment.selectionDialog;
        if (currentDialog != null) {
            // The entry is captured here, so selection results from this dialog stay tied to the
            // entry it was opened for, even after a later call replaces selectionDialog.
            SelectionResultListener selectionResultListener = new SelectionResultListener(expenseFragment, entry);
            Intrinsics.checkNotNullParameter(selectionResultListener, "listener");
            currentDialog.selectionListener = selectionResultListener;
        }
        ExpenseDetailDialog shownDialog = expenseFragment.selectionDialog;
        if (shownDialog != null) {
            androidx.fragment.app.FragmentManager manager = expenseFragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
            shownDialog.showDetail(manager, entry, true);
        }
        return Unit.INSTANCE;
    }
}
