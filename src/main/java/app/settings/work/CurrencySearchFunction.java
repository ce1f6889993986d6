/*
 * Bound function reference that passes each search string to searchCurrency on the captured
 * ChooseCurrencyViewModel.
 */
package app.settings.work;

import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencySearchFunction extends FunctionReferenceImpl implements Function1 {
    public CurrencySearchFunction(ChooseCurrencyViewModel chooseCurrencyViewModel) {
        super(1, chooseCurrencyViewModel, ChooseCurrencyViewModel.class, "searchCurrency", "searchCurrency(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        // A null query throws here, before the view model is reached; p1 is the name reported in
        // that error.
        Intrinsics.checkNotNullParameter(str, "p1");
        ((ChooseCurrencyViewModel) this.receiver).searchCurrency(str);
        return w.m.a;
    }
}
