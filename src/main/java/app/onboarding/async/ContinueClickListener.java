/*
 * Reads the pager's current page from the fragment's binding and asks the fragment's view model
 * either to advance or to finish; it changes no page itself.
 */
package app.onboarding.async;

import android.view.View;

import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;

/**
 * Continue moves to the next step; on the last step it finishes the onboarding.
 */
public final class ContinueClickListener implements View.OnClickListener {

   public final OnBoardingConfigFragment fragment;

   public ContinueClickListener(OnBoardingConfigFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      int page = this.fragment.binding.data.getCurrentItem();
      // With a two-page adapter, page 0 calls nextStep and page 1 calls finishConfig.
      if (page < this.fragment.pagerAdapter.getItemCount() - 1) {
         this.fragment.getViewModel().nextStep();
      } else {
         this.fragment.getViewModel().finishConfig();
      }
   }
}
