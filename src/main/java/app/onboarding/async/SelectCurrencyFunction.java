/*
 * Function reference bound to a ChooseCurrencyViewModel. Invoking it with a currency item calls
 * selectCurrency on that view model and returns Unit, which lets the list adapter report taps.
 */
package app.onboarding.async;

import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class SelectCurrencyFunction extends FunctionReference implements Function1 {
   public SelectCurrencyFunction(ChooseCurrencyViewModel viewModel) {
      super(1, viewModel, ChooseCurrencyViewModel.class, "selectCurrency",
            "selectCurrency(Lcom/obnenor/expense/ui/onboarding/CurrencyUiModel;)V", 0);
   }

   @Override
   public final Object invoke(Object p1) {
      // Any argument that is not a CurrencyUiModel fails this cast.
      CurrencyUiModel currency = (CurrencyUiModel) p1;
      ((ChooseCurrencyViewModel) this.receiver).selectCurrency(currency);
      return Unit.INSTANCE;
   }

}
