/*
 * Sends each change in the search box's text to the currency view model's searchCurrency, getting
 * the view model through the fragment each time.
 */
package app.onboarding.async;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

public final class SearchTextListener implements MaterialSearchBox.OnSearchTextChangeListener {

   public final ChooseCurrencyFragment fragment;

   public SearchTextListener(ChooseCurrencyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTextChanged(String it) {
      this.fragment.getViewModel().searchCurrency(it);
   }

}
