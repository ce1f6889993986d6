/*
 * Invoked with any value, which it ignores, it moves the pager one page forward from its current
 * page; with a two-page adapter, page 0 moves to page 1.
 */
package app.onboarding.async;

import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the next page of the onboarding pager.
 */
public final class NextStepObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final OnBoardingConfigFragment fragment;

   public NextStepObserver(OnBoardingConfigFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object it) {
      this.fragment.binding.data.setCurrentItem(this.fragment.binding.data.getCurrentItem() + 1);
      return Unit.INSTANCE;
   }
}
