/*
 * Serves as a bound reference to ExpenseViewModel.onShowItemDetail. Invoking it with an
 * ExpenseLogUiModel logs a debug line through Timber. Only for a ShowItemDetailAction does it then
 * launch ShowItemDetailCoroutine, in the view model's scope on the IO dispatcher; any other kind
 * of item is logged and ignored.
 */
package app.expense.logs;

import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ShowItemDetailReference extends FunctionReferenceImpl implements Function1 {
    public ShowItemDetailReference(ExpenseViewModel expenseViewModel) {
        // The name and signature strings describe the referenced method and must stay in step with
        // onShowItemDetail.
        super(1, expenseViewModel, ExpenseViewModel.class, "onShowItemDetail", "onShowItemDetail(Lcom/obnenor/expense/ui/expenselogs/ExpenseLogUiModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ExpenseLogUiModel expenseLogUiModel = (ExpenseLogUiModel) obj;
        Intrinsics.checkNotNullParameter(expenseLogUiModel, "p1");
        ExpenseViewModel expenseViewModel = (ExpenseViewModel) this.receiver;
        Objects.requireNonNull(expenseViewModel);
        Intrinsics.checkNotNullParameter(expenseLogUiModel, "item");
        Object[] actualVarargs = new Object[0];
        timber.log.Timber.d("onShowItemDetail", actualVarargs);
        if (expenseLogUiModel instanceof ExpenseLogUiModel.ShowItemDetailAction) {
            // viewModelScope cancels the launched work when the view model is cleared. The
            // continuation is null because launch supplies the completion itself.
            BuildersKt.launch(ViewModelKt.getViewModelScope(expenseViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowItemDetailCoroutine(expenseViewModel, expenseLogUiModel, null));
        }
        return Unit.INSTANCE;
    }
}
