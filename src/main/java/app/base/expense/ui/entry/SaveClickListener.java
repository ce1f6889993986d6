/*
 * Checks the form in order. buildEntry must succeed, or a short snackbar reports a missing
 * category. The amount text must then parse as a BigDecimal, or the amount field shows an error.
 * Only then is any old error cleared and the entry saved.
 */
package app.base.expense.ui.entry;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import java.math.BigDecimal;

import app.base.fragment.EntryInput;

/**
 * Saves the form: a new expense is stored, an edited one updated. An amount that is not a number or
 * a missing category is refused with a message.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ExpenseEntryFragment fragment;

    public SaveClickListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EntryInput entry;
        try {
            entry = fragment.buildEntry();
        } catch (Exception noCategory) {
            Snackbar.make(fragment.binding.rootView, R.string.entry_no_category, Snackbar.LENGTH_SHORT).show();
            return;
        }
        try {
            // The parse only checks the text and its result is dropped, so the entry keeps its
            // text: "12.50" passes, while "" or "12,50" throws.
            new BigDecimal(entry.getAmount());
        } catch (NumberFormatException notANumber) {
            fragment.binding.incomeLayout.setError(fragment.getString(R.string.entry_no_amount));
            return;
        }
        fragment.binding.incomeLayout.setError(null);
        // The second argument is true only when the argument id is below DEFAULT_ID.
        fragment.getViewModel().save(entry, fragment.getArgs().id < ExpenseEntryFragment.DEFAULT_ID);
    }
}
