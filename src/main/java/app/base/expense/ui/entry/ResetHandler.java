/*
 * A function that ignores its argument. It empties the name, amount and note fields, clears the
 * category and sets the entry time to the current time in milliseconds.
 */
package app.base.expense.ui.entry;

import java.util.Date;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Clears the form for a new expense, its time back to now. */
public final class ResetHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public ResetHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        fragment.binding.inputName.setText("");
        fragment.binding.inputIncome.setText("");
        fragment.binding.inputNote.setText("");
        // null is set here rather than an Event, so observers of categoryEvent receive null.
        fragment.getViewModel().categoryEvent.setValue(null);
        fragment.getViewModel().entryTime.setValue(new Date().getTime());
        return Unit.INSTANCE;
    }
}
