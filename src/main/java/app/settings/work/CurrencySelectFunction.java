/*
 * Bound function reference that forwards a chosen CurrencyUiModel to selectCurrency on the
 * captured ChooseCurrencyViewModel.
 */
package app.settings.work;

import app.onboarding.async.CurrencyUiModel;

import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencySelectFunction extends FunctionReferenceImpl implements Function1 {
    public CurrencySelectFunction(ChooseCurrencyViewModel chooseCurrencyViewModel) {
        super(1, chooseCurrencyViewModel, ChooseCurrencyViewModel.class, "selectCurrency", "selectCurrency(Lcom/obnenor/expense/ui/onboarding/CurrencyUiModel;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Any value that is not a non-null CurrencyUiModel fails at this cast or the null check
        // below, before reaching the view model.
        CurrencyUiModel currencyUiModel = (CurrencyUiModel) value;
        Intrinsics.checkNotNullParameter(currencyUiModel, "p1");
        ((ChooseCurrencyViewModel) this.receiver).selectCurrency(currencyUiModel);
        return w.m.a;
    }
}
