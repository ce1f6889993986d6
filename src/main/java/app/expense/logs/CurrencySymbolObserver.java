/*
 * Runs as a suspend block that takes a FlowResult, stores its currency's symbol on
 * ExpenseViewModel, and then calls c() on the data source behind the view model's current paged
 * expense list. create and invoke each build a fresh instance bound to the same view model and put
 * the incoming value into the value field. invoke then runs invokeSuspend at once with Unit.
 * invokeSuspend has no suspension points, so each run completes in a single step.
 */
package app.expense.logs;

import app.expense.dao.Currency;
import app.common.FlowResult;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: ExpenseViewModel.kt */
@DebugMetadata(c = "com.obnenor.expense.ui.expenselogs.ExpenseViewModel$observeCurrencySymbol$1", f = "ExpenseViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrencySymbolObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the incoming FlowResult. It must be set before invokeSuspend reads and casts it, and
    // both create and invoke set it on the new instance.
    public Object value;
    public final ExpenseViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CurrencySymbolObserver currencySymbolObserver = new CurrencySymbolObserver(this.viewModel, continuation);
        currencySymbolObserver.value = obj;
        return (Continuation<Unit>) (Continuation) currencySymbolObserver;
    }

    @Override
    public final Object invoke(Object flowResult, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        Unit unit = Unit.INSTANCE;
        CurrencySymbolObserver currencySymbolObserver = new CurrencySymbolObserver(this.viewModel, completion);
        currencySymbolObserver.value = flowResult;
        return currencySymbolObserver.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before any view model state is touched.
        ResultKt.throwOnFailure(obj);
        FlowResult result = (FlowResult) this.value;
        // The stored symbol is read later by ShowItemDetailCoroutine's ValueProvider. That
        // provider reads the field on each get(), so it sees whatever was written here last.
        this.viewModel.currencySymbol = ((Currency) s.b0.q.d(result)).getSymbol();
        ExpenseViewModel expenseViewModel = this.viewModel;
        s.r.l<ExpenseLogUiModel> pagedList = expenseViewModel.expenseList.getValue();
        // If no list has been published yet, or the list has no data source, the step is skipped.
        // The new symbol is still kept on the view model.
        if (pagedList != null) {
            s.r.g dataSource = pagedList.i();
            if (dataSource != null) {
                dataSource.c();
            }
        }
        return Unit.INSTANCE;
    }

    public CurrencySymbolObserver(ExpenseViewModel expenseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expenseViewModel;
    }
}
