/*
 * Copies the loaded expense's name, amount and description into the form fields. It then selects
 * the expense's category through the view model, so the category goes through the same path as a
 * tap on it.
 */
package app.base.expense.ui.entry;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import app.expense.entry.ExpenseItem;

/** Fills the form with the stored expense being edited. */
public final class EntryStateObserver<T> implements Observer<ExpenseItem> {
    public final ExpenseEntryFragment fragment;

    public EntryStateObserver(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ExpenseItem item) {
        // A null value is skipped, and the form keeps whatever it holds.
        if (item == null) {
            return;
        }
        fragment.binding.inputName.setText(item.getName());
        fragment.binding.inputIncome.setText(item.getAmount());
        fragment.binding.inputNote.setText(item.getDescription());
        fragment.getViewModel().selectCategory(item.getCategory());
    }
}
