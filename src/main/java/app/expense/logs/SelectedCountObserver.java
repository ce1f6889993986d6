/*
 * Sets the toolbar title to the selected count plus a singular or plural suffix each time the
 * count changes to a positive value.
 */
package app.expense.logs;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedCountObserver<T> implements Observer {
    public final ExpenseFragment fragment;

    public SelectedCountObserver(ExpenseFragment expenseFragment) {
        this.fragment = expenseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Integer count = (Integer) obj;
        // Null and zero leave the title as it was. SelectionModeObserver sets the title itself
        // when the mode switches.
        if (count == null || count.intValue() == 0) {
            return;
        }
        ListScreenBinding listScreenBinding = this.fragment.binding;
        // The view binding must exist here, or checkNotNull throws.
        Intrinsics.checkNotNull(listScreenBinding);
        Toolbar toolbar = listScreenBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.tbExpense");
        StringBuilder sb = new StringBuilder();
        sb.append(this.fragment.countFormatter.format(count));
        sb.append(' ');
        ExpenseFragment expenseFragment = this.fragment;
        int i = R.string.multi_item_suffix;
        // Example: 1 gives the formatted count, a space and the single-item suffix, while 3 gives
        // the multi-item suffix. Any count up to 1, negatives included, takes the single suffix.
        if (count.intValue() <= 1) {
            i = R.string.single_item_suffix;
        }
        sb.append(expenseFragment.getString(i));
        toolbar.setTitle(sb.toString());
    }
}
