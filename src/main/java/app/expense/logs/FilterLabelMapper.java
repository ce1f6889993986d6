/*
 * Maps each FilterConstraint to a MutableLiveEvent holding a label string for the current filter.
 * The label is built from the date range, formatted by the view model's rangeFormatter, then " .
 * ", then the sorting value. It implements androidx's Function, the shape used by LiveData
 * transformations.
 */
package app.expense.logs;

import app.common.MutableLiveEvent;
import com.app.expense.domain.filter.DateRange;
import com.app.expense.ui.common.filter.FilterConstraint;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;

public final class FilterLabelMapper<I, O> implements Function {
    public final ExpenseViewModel viewModel;

    public FilterLabelMapper(ExpenseViewModel expenseViewModel) {
        this.viewModel = expenseViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FilterConstraint filterConstraint = (FilterConstraint) obj;
        ExpenseViewModel expenseViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(filterConstraint, "it");
        Objects.requireNonNull(expenseViewModel);
        DateRange dateRange = filterConstraint.dateRange;
        // The range ends are unboxed through Number, so both must be numeric. The result of
        // c.c.a.a.a.i on the formatted range and " . " has the sorting appended through its string
        // form.
        MutableLiveEvent<String> label = new MutableLiveEvent<>(c.c.a.a.a.i(expenseViewModel.rangeFormatter.formatRange(((Number) dateRange.getStart()).longValue(), ((Number) dateRange.getEnd()).longValue()), " . ").append(filterConstraint.sorting).toString());
        return label;
    }
}
