/*
 * Handles a numeric event by showing a ConfirmDialog whose ConfirmInfo carries that number, with
 * results delivered to PickerResultListener. The value arrives boxed and is read through
 * Number.intValue(), so any Number subtype works. A null value throws.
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
 * Shows a confirm dialog for the given count. Any earlier picker dialog gets dismiss() first and is
 * then replaced in pickerDialog, so only one is tracked.
 */
public final class ShowPickerDialogHandler extends Lambda implements Function1 {
    public final ExpenseFragment fragment;

    public ShowPickerDialogHandler(ExpenseFragment expenseFragment) {
        super(1);
        this.fragment = expenseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ExpenseFragment expenseFragment = this.fragment;
        // This is the same pickerDialog slot ShowDefaultPickerHandler uses, so a dialog it opened
        // is dismissed here too.
        BottomSheetDialogFragment previousDialog = expenseFragment.pickerDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.listener = new PickerResultListener(expenseFragment);
        // The dialog is stored before it is shown, so a later event of either handler can dismiss
        // it.
        expenseFragment.pickerDialog = dialog;
        ConfirmDialog currentDialog = expenseFragment.pickerDialog;
        if (currentDialog != null) {
            androidx.fragment.app.FragmentManager manager = expenseFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            // Example: an event of 3 shows the dialog with ConfirmInfo(3, null), where
            // ShowDefaultPickerHandler passes 1.
            currentDialog.showDialog(manager, new ConfirmInfo(intValue, null));
        }
        return Unit.INSTANCE;
    }
}
