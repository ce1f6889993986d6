/*
 * Passes each IncomeOutcomeData value it observes straight to the home fragment's controller,
 * which updates the income and outcome section.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.home.HomeFragment;

public final class IncomeOutcomeObserver<T> implements Observer<IncomeOutcomeData> {

   public IncomeOutcomeObserver(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(IncomeOutcomeData it) {
      fragment.getController().updateIncomeOutcome(it);
   }

   public final HomeFragment fragment;

}
