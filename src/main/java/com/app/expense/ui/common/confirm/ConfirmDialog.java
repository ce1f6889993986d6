/*
 * Bottom sheet whose title comes from the ConfirmInfo given to showDialog. The caller sets
 * listener and then calls showDialog, which stores info before showing; onCreateView reads info
 * when the sheet builds its view. Either button closes the sheet, and only confirm runs listener.
 */
package com.app.expense.ui.common.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.app.expense.ui.common.info.ConfirmInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnenor.expense.R;

import kotlin.jvm.functions.Function0;

/**
 * Bottom sheet asking to confirm the delete of count items; listener runs on "delete".
 */
public final class ConfirmDialog extends BottomSheetDialogFragment {
    public static final String TAG = "ConfirmDialog";
    /**
     * Set by the caller before the user taps confirm; while null, confirm only closes the sheet.
     */
    public Function0 listener;
    /**
     * Kept only in this field, so onCreateView sees it only when showDialog ran on this instance.
     */
    public ConfirmInfo info;

    public final void showDialog(FragmentManager manager, ConfirmInfo info) {
        // Stored before show so it is in place when onCreateView runs.
        this.info = info;
        show(manager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        // Without info, count is 1 and the title is built from confirm_delete for quantity 1; with
        // count 3 and no title, the plural for 3 is used with 3 as its argument.
        int count = info != null ? info.getCount() : 1;
        String title = info != null ? info.getTitle() : null;
        ((TextView) view.findViewById(R.id.tv_confirm_title)).setText(title != null ? title
                : getResources().getQuantityString(R.plurals.confirm_delete, count, count));
        // The sheet is dismissed before listener runs, so the listener works with the sheet
        // already closing.
        view.findViewById(R.id.btn_confirm).setOnClickListener(button -> {
            dismiss();
            if (listener != null) {
                listener.invoke();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(button -> dismiss());
        return view;
    }
}
