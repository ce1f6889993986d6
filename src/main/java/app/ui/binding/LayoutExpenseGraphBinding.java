/*
 * Holds the weekly graph card's views; bind wraps an already-inflated view and looks up the graph
 * and date text by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnenor.expense.R;

import app.home.ExpenseGraphView;

/**
 * Weekly graph card (layout_expense_graph): the graph and the week's date range.
 */
public final class LayoutExpenseGraphBinding {
    public final LinearLayout rootView;
    public final ExpenseGraphView expenseGraph;
    public final TextView tvDateRange;

    public LayoutExpenseGraphBinding(LinearLayout rootView, ExpenseGraphView expenseGraph, TextView tvDateRange) {
        this.rootView = rootView;
        this.expenseGraph = expenseGraph;
        this.tvDateRange = tvDateRange;
    }

    public static LayoutExpenseGraphBinding bind(View view) {
        // view must be the card's LinearLayout root; any other view type fails this cast with
        // ClassCastException.
        return new LayoutExpenseGraphBinding((LinearLayout) view, view.findViewById(R.id.expense_graph), view.findViewById(R.id.tv_date_range));
    }
}
