/*
 * On an exception, resets the view model's filter limit and its filter constraint to one
 * DateRangeValue, whose start and end both come from c.c.a.a.a.l(). The constraint is built from
 * that range alone, leaving the sorting to FilterConstraint's defaulted argument. The exception is
 * only null-checked and is otherwise ignored.
 */
package app.expense.logs;

import com.app.expense.domain.filter.DateRangeValue;
import com.app.expense.ui.common.filter.FilterConstraint;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorFilterReset extends Lambda implements Function1 {
    public final ExpenseViewModel viewModel;

    public ErrorFilterReset(ExpenseViewModel expenseViewModel) {
        super(1);
        this.viewModel = expenseViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        Objects.requireNonNull(this.viewModel);
        DateRangeValue rangeFilter = new DateRangeValue(c.c.a.a.a.l(), c.c.a.a.a.l());
        s.b0.q.l(this.viewModel.filterLimit, rangeFilter);
        // The same range object is used for the limit and for the constraint.
        s.b0.q.l(this.viewModel.filterConstraint, new FilterConstraint(rangeFilter, null, 2, null));
        return Unit.INSTANCE;
    }
}
