/*
 * Handles a Unit event by replacing the fragment's picker dialog with a new ConfirmDialog whose
 * results go to DefaultPickerResultListener. The dialog is shown through the child fragment
 * manager with ConfirmInfo(1, null). It matches ShowPickerDialogHandler, which passes the number
 * it receives where this class passes 1.
 */
package app.expense.logs;

import com.app.expense.ui.common.confirm.ConfirmDialog;
import com.app.expense.ui.common.info.ConfirmInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a confirm dialog with results routed to DefaultPickerResultListener. Any earlier picker
 * dialog gets dismiss() and is replaced in pickerDialog.
 */
public final class ShowDefaultPickerHandler extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public ShowDefaultPickerHandler(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ExpenseFragment expenseFragment = this.fragment;
        // This is the same pickerDialog slot ShowPickerDialogHandler uses, so either handler
        // dismisses a dialog the other left open.
        BottomSheetDialogFragment previousDialog = expenseFragment.pickerDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.listener = new DefaultPickerResultListener(expenseFragment);
        // The dialog is stored before it is shown, so the next call of either handler can find and
        // dismiss it.
        expenseFragment.pickerDialog = dialog;
        ConfirmDialog currentDialog = expenseFragment.pickerDialog;
        if (currentDialog != null) {
            // The child fragment manager ties the dialog to this fragment rather than to its host.
            androidx.fragment.app.FragmentManager manager = expenseFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            currentDialog.showDialog(manager, new ConfirmInfo(1, null));
        }
        return Unit.INSTANCE;
    }
}
