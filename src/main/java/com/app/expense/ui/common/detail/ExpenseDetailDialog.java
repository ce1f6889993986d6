/*
 * Shows one EntryInput in a bottom sheet and routes its two buttons to callbacks set by the
 * caller. The caller sets selectionListener and flagListener, then calls showDetail, which stores
 * the entry and the actions flag before showing. onCreateView reads those fields to fill the texts
 * and set the buttons' visibility. Either button dismisses the sheet first and then passes the
 * same entry to its callback.
 */
package com.app.expense.ui.common.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnenor.expense.R;

import app.base.fragment.EntryInput;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet with one expense: name, amount with its currency symbol, category, date and note.
 * With actions shown, "edit" hands the entry to selectionListener and "delete" to flagListener.
 */
public final class ExpenseDetailDialog extends BottomSheetDialogFragment {
    public static final String TAG = "ExpenseDetailDialog";
    public Function1 selectionListener;
    public Function1 flagListener;
    /**
     * Kept only in this field, so onCreateView relies on showDetail having run on this instance.
     */
    public EntryInput entry;
    /**
     * False gives a read-only sheet with no edit or delete.
     */
    public boolean showActions;

    public final void showDetail(FragmentManager manager, EntryInput entry, boolean showActions) {
        this.entry = entry;
        this.showActions = showActions;
        show(manager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_expense_detail, container, false);
        // Without an entry every text lookup below would fail, so the sheet closes at once and
        // returns the bare layout.
        if (entry == null) {
            // Recreated by the system without its entry: nothing to show.
            dismiss();
            return view;
        }
        ((TextView) view.findViewById(R.id.tv_detail_name)).setText(entry.getName());
        ((TextView) view.findViewById(R.id.tv_detail_amount)).setText(entry.getCurrency() + " " + entry.getAmount());
        ((TextView) view.findViewById(R.id.tv_detail_category)).setText(entry.getCategoryName());
        ((TextView) view.findViewById(R.id.tv_detail_date)).setText(entry.getDate());
        ((TextView) view.findViewById(R.id.tv_detail_note)).setText(entry.getNote());
        // Both buttons are looked up whether shown or not, because their visibility is set from
        // showActions.
        View edit = view.findViewById(R.id.btn_detail_edit);
        View delete = view.findViewById(R.id.btn_detail_delete);
        // With showActions false both buttons are GONE, so neither callback can run.
        edit.setVisibility(showActions ? View.VISIBLE : View.GONE);
        delete.setVisibility(showActions ? View.VISIBLE : View.GONE);
        // A null callback is skipped, so the tap then only closes the sheet.
        edit.setOnClickListener(button -> {
            dismiss();
            if (selectionListener != null) {
                selectionListener.invoke(entry);
            }
        });
        // Delete hands over the whole entry, leaving the caller to pick the id it needs.
        delete.setOnClickListener(button -> {
            dismiss();
            if (flagListener != null) {
                flagListener.invoke(entry);
            }
        });
        return view;
    }
}
