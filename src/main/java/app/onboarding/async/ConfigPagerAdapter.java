/*
 * A two-page FragmentStateAdapter that creates a new fragment each time ViewPager2 asks for a
 * position; ContinueClickListener treats the last index, getItemCount minus 1, as the finishing
 * step.
 */
package app.onboarding.async;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obnenor.expense.ui.onboarding.ChooseLanguageFragment;

/**
 * The onboarding steps in order: the language page, then the currency page.
 */
public final class ConfigPagerAdapter extends FragmentStateAdapter {

   public ConfigPagerAdapter(Fragment fragment) {
      super(fragment);
   }

   @Override
   public int getItemCount() {
      return 2;
   }

   @NonNull
   @Override
   public Fragment createFragment(int position) {
      // Every position other than 0 gives the currency page.
      return position == 0 ? new ChooseLanguageFragment() : new ChooseCurrencyFragment();
   }
}
