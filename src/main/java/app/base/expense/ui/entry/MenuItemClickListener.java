/*
 * Maps toolbar item ids to view-model events. The date item sends the entry's Calendar as a
 * dateEvent, and the reset and close items send Unit events. Each value is wrapped in a new Event,
 * so an observer acts on it only once.
 */
package app.base.expense.ui.entry;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import app.common.Event;
import kotlin.Unit;

/** Toolbar actions: pick the date and time, reset the form, close without saving. */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ExpenseEntryFragment fragment;

    public MenuItemClickListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_date) {
            fragment.getViewModel().dateEvent.setValue(new Event<>(fragment.getViewModel().getEntryCalendar()));
        } else if (id == R.id.action_reset) {
            fragment.getViewModel().resetEvent.setValue(new Event<>(Unit.INSTANCE));
        } else if (id == R.id.action_close) {
            fragment.getViewModel().closeEvent.setValue(new Event<>(Unit.INSTANCE));
        } else {
            // Returning false for any other id leaves the item unhandled; true tells the toolbar
            // the click was consumed.
            return false;
        }
        return true;
    }
}
