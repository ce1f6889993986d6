/*
 * Given the DateBounds that are available, records them as the view model's filter limit and then
 * derives a filter constraint that fits within them. An existing constraint keeps its sorting, but
 * its start is raised and its end lowered to the bounds. With no constraint yet, the whole bounds
 * are used and the sorting is left to FilterConstraint's defaulted argument.
 */
package app.expense.logs;

import app.expense.dao.DateBounds;
import com.app.expense.domain.filter.DateRangeValue;
import com.app.expense.ui.common.filter.FilterConstraint;
import app.base.expense.ui.common.sort.SortingType;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterRangeUpdater extends Lambda implements Function1 {
    public final ExpenseViewModel viewModel;

    public FilterRangeUpdater(ExpenseViewModel expenseViewModel) {
        super(1);
        this.viewModel = expenseViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        DateBounds dateBounds = (DateBounds) obj;
        Intrinsics.checkNotNullParameter(dateBounds, "it");
        // The limit is updated first and unconditionally, before the current constraint is read.
        s.b0.q.l(this.viewModel.filterLimit, new DateRangeValue(dateBounds.startTime, dateBounds.endTime));
        FilterConstraint constraint = this.viewModel.filterConstraint.getValue();
        if (constraint != null) {
            // Clamp the current filter range into the available date bounds.
            long longValue = ((Number) constraint.dateRange.getStart()).longValue();
            long longValue2 = ((Number) constraint.dateRange.getEnd()).longValue();
            long maxStartTime = dateBounds.startTime;
            // Example: a constraint of 100..500 with bounds of 200..400 becomes 200..400, while a
            // constraint of 250..300 stays 250..300.
            if (longValue < maxStartTime) {
                longValue = maxStartTime;
            }
            long minEndTime = dateBounds.endTime;
            if (longValue2 > minEndTime) {
                longValue2 = minEndTime;
            }
            // A zero on either side after clamping discards the clamped range and the kept
            // sorting. Both ends are taken from c.c.a.a.a.l(), and the sorting is forced to DESC.
            if (longValue == 0 || longValue2 == 0) {
                s.b0.q.l(this.viewModel.filterConstraint, new FilterConstraint(new DateRangeValue(c.c.a.a.a.l(), c.c.a.a.a.l()), SortingType.DESC));
            } else {
                s.b0.q.l(this.viewModel.filterConstraint, new FilterConstraint(new DateRangeValue(longValue, longValue2), constraint.sorting));
            }
        } else {
            // With no constraint set yet, the full bounds become the range.
            s.b0.q.l(this.viewModel.filterConstraint, new FilterConstraint(new DateRangeValue(dateBounds.startTime, dateBounds.endTime), null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
