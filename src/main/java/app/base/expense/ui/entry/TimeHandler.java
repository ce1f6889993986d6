/*
 * Receives a Calendar and opens a time picker at its hour and minute, in 12-hour mode because the
 * last flag is false. On confirmation it sets the hour and minute into that Calendar and stores
 * its milliseconds as entryTime.
 */
package app.base.expense.ui.entry;

import android.app.TimePickerDialog;

import java.util.Calendar;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Lets the user pick the entry's time of day; the picked date and time become the entry time. */
public final class TimeHandler extends Lambda implements Function1 {
    public final ExpenseEntryFragment fragment;

    public TimeHandler(ExpenseEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        new TimePickerDialog(fragment.requireContext(), (picker, hour, minute) -> {
            // Only the hour and minute change. The date already in the Calendar, and its seconds,
            // stay as they were, so a date chosen earlier is kept.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            fragment.getViewModel().entryTime.setValue(calendar.getTimeInMillis());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        return Unit.INSTANCE;
    }
}
