/*
 * Acts as the function value viewModel::applyFilter, keeping the view model as its receiver and
 * forwarding each FilterInfo to it.
 */
package app.expense.logs;

import com.app.expense.domain.filter.FilterInfo;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference bound to one ExpenseViewModel: hands a FilterInfo to its applyFilter.
 */
public final class FilterSource extends FunctionReferenceImpl implements Function1 {
    public FilterSource(ExpenseViewModel expenseViewModel) {
        // Arity 1, the bound receiver, its class, the method name and its JVM signature describe
        // the referenced method.
        super(1, expenseViewModel, ExpenseViewModel.class, "applyFilter", "applyFilter(Lcom/app/expense/domain/filter/FilterInfo;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        FilterInfo filterInfo = (FilterInfo) obj;
        // A null argument throws here, before applyFilter runs.
        Intrinsics.checkNotNullParameter(filterInfo, "p1");
        ((ExpenseViewModel) this.receiver).applyFilter(filterInfo);
        return Unit.INSTANCE;
    }
}
