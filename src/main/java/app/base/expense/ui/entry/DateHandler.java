/*
 * Receives a Calendar and opens a date picker at its year, month and day. On confirmation it
 * writes the chosen date into that same Calendar and passes it on as the view model's timeEvent,
 * wrapped in a one-shot Event.
 */
package app.base.expense.ui.entry;

import android.app.DatePickerDialog;

import java.util.Calendar;

import app.common.Event;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Lets the user pick the entry's date, then its time. */
public final class DateHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public DateHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        new DatePickerDialog(fragment.requireContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar.MONTH, so no conversion is needed.
            // The hour and minute already set stay unchanged. The caller's Calendar is changed in
            // place.
            calendar.set(year, month, day);
            fragment.getViewModel().timeEvent.setValue(new Event<>(calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        return Unit.INSTANCE;
    }
}
