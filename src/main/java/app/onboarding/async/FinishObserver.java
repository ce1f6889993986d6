/*
 * Runs when onboarding finishes and ignores its argument. It first resets the activity window's
 * soft-input mode. It then takes the fragment's NavController and navigates to dest_home with
 * options that pop the back stack up to and including the current destination.
 */
package app.onboarding.async;

import android.view.WindowManager;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.onboarding.OnBoardingConfigFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens home once setup is done, removing the onboarding from the back stack.
 */
public final class FinishObserver extends Lambda<Unit> implements Function1<Object, Unit> {

   public final OnBoardingConfigFragment fragment;

   public FinishObserver(OnBoardingConfigFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object it) {
      // The pager set SOFT_INPUT_ADJUST_NOTHING for the onboarding only.
      this.fragment.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
      NavController navController = NavHostFragment.findNavController(this.fragment);
      // The current destination is read before navigate, so the inclusive pop removes the screen
      // being left.
      NavOptions options = new NavOptions.Builder().setPopUpTo(navController.getCurrentDestination().getId(), true).build();
      navController.navigate(R.id.dest_home, null, options);
      return Unit.INSTANCE;
   }
}
