/*
 * Routes clicks on the list screen's toolbar menu to view model events. The filter item posts
 * filterDialogEvent with a FilterInfo made from the current filter limit, date range and sorting.
 * The delete item posts deleteEvent with the selected count.
 */
package app.expense.logs;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.common.Event;
import com.app.expense.domain.filter.DateRange;
import com.app.expense.domain.filter.FilterInfo;
import com.app.expense.ui.common.filter.FilterConstraint;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ExpenseFragment fragment;

    public ToolbarMenuClickListener(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        int itemId = menuItem.getItemId();
        int i = R.id.filter;
        if (itemId == i) {
            ExpenseFragment expenseFragment = this.fragment;
            int i2 = ExpenseFragment.initMarker;
            ExpenseViewModel viewModel = expenseFragment.getViewModel();
            FilterConstraint filterConstraint = viewModel.filterConstraint.getValue();
            // The filter event is posted only when both the constraint and the limit have values.
            // If either is missing, the click does nothing beyond returning true.
            if (filterConstraint != null) {
                Intrinsics.checkNotNullExpressionValue(filterConstraint, "filterConstraint.value ?: return");
                DateRange filterLimit = viewModel.filterLimit.getValue();
                if (filterLimit != null) {
                    Intrinsics.checkNotNullExpressionValue(filterLimit, "filterLimit.value ?: return");
                    // FilterInfo takes the limit first, then the chosen range and sorting.
                    // ShowFilterDialogHandler builds its dialog from a FilterInfo of this shape.
                    s.b0.q.l(viewModel.filterDialogEvent, new Event<>(new FilterInfo(filterLimit, filterConstraint.dateRange, filterConstraint.sorting)));
                }
            }
        } else if (itemId == R.id.delete) {
            ExpenseFragment expenseFragment = this.fragment;
            int i2 = ExpenseFragment.initMarker;
            ExpenseViewModel viewModel = expenseFragment.getViewModel();
            LiveData<Integer> liveData = viewModel.selectedCount;
            Objects.requireNonNull(liveData);
            Integer count = liveData.getValue();
            // A missing count becomes 0, so the delete event is still posted, carrying Event(0),
            // when nothing is known to be selected.
            if (count == null) {
                count = 0;
            }
            Intrinsics.checkNotNullExpressionValue(count, "selectedCount.value ?: 0");
            int intValue = count.intValue();
            s.b0.q.l(viewModel.deleteEvent, new Event(Integer.valueOf(intValue)));
        }
        // Returning true for every id, unrecognised ones included, marks each click as handled.
        return true;
    }
}
