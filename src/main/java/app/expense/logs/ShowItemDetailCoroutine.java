/*
 * Suspend body that shows one expense's details. It loads the expense by the id carried in a
 * ShowItemDetailAction, converts it with a converter from the view model's detailMapperFactory,
 * and publishes the result, wrapped in an Event, with itemDetailEvent. create and invoke each
 * build a fresh instance bound to the same view model and item; invoke runs it at once with Unit.
 * The item must be a ShowItemDetailAction, or the cast in invokeSuspend throws.
 * ShowItemDetailReference checks this before launching.
 */
package app.expense.logs;

import app.convert.Converter;
import app.common.Event;
import app.common.MutableLiveEvent;
import app.expense.dao.ExpenseEntity;
import app.base.fragment.EntryInput;
import app.prefs.ValueProvider;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: ExpenseViewModel.kt */
@DebugMetadata(c = "com.obnenor.expense.ui.expenselogs.ExpenseViewModel$onShowItemDetail$1", f = "ExpenseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowItemDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpenseLogUiModel item;
    public final ExpenseViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ShowItemDetailCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new ShowItemDetailCoroutine(this.viewModel, this.item, completion).invokeSuspend(Unit.INSTANCE);
    }

    public ShowItemDetailCoroutine(ExpenseViewModel expenseViewModel, ExpenseLogUiModel expenseLogUiModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expenseViewModel;
        this.item = expenseLogUiModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The id comes from the item's data, and the result of awaitExpense passes through
        // s.b0.q.b before it is converted.
        ExpenseEntity expense = s.b0.q.b(this.viewModel.awaitExpense(((ExpenseLogUiModel.ShowItemDetailAction) this.item).data.id));
        // The ValueProvider reads currencySymbol each time get() is called rather than copying it
        // now. A symbol stored later by CurrencySymbolObserver is therefore seen by later calls.
        Converter<ExpenseEntity, EntryInput> converter = this.viewModel.detailMapperFactory.create(new ValueProvider() {
            @Override
            public Object get() {
                return ShowItemDetailCoroutine.this.viewModel.currencySymbol;
            }
        });
        MutableLiveEvent itemDetailEvent = this.viewModel.itemDetailEvent;
        Object convertedEntry = converter.convert(expense);
        // The converted entry is wrapped in a new Event and passed with itemDetailEvent to
        // s.b0.q.l.
        s.b0.q.l(itemDetailEvent, new Event<>(convertedEntry));
        return Unit.INSTANCE;
    }
}
