/*
 * Builds the onboarding configuration screen. onCreateView inflates the layout and stores four
 * required views in a PagerBinding. onViewCreated then attaches a ConfigPagerAdapter to the pager,
 * locks swiping, sets the continue listener and subscribes to the view model's next and finish
 * events. The view model comes from a lazy resolved against this fragment's own ViewModelStore
 * through FragmentProvider and ViewModelStoreProvider. onCreateView must run first, because every
 * later step reads the binding it stores and throws if that is still null.
 */
package com.obnenor.expense.ui.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.async.HiltOnBoardingFragmentBase;
import app.onboarding.async.ContinueClickListener;
import app.onboarding.async.NextStepObserver;
import app.onboarding.async.FinishObserver;
import app.onboarding.async.ConfigPagerAdapter;
import app.ui.binding.PagerBinding;
import app.language.model.LanguageSource;
import app.common.EventObserver;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OnBoardingConfigFragment extends HiltOnBoardingFragmentBase {

   public static final int DEFAULT_PAGE = 0;
   public final Lazy viewModelLazy;
   /**
    * Set in onCreateView. Every read checks it and throws an uninitialized-property error rather
    * than continuing with null.
    */
   public PagerBinding binding;
   public ConfigPagerAdapter pagerAdapter;
   public LanguageSource languageProvider;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The inflater argument is only null-checked, and inflation goes through
      // getLayoutInflater(). Passing false leaves the view unattached, for the fragment to add to
      // container itself.
      View view = this.getLayoutInflater().inflate(com.obnenor.expense.R.layout.frag_onboard_config, container, false);
      // Id of the view being looked up, reported if it is missing
      int id = com.obnenor.expense.R.id.btn_continue;
      // Views are looked up one at a time, and id is set before each lookup, so a missing view is
      // still named by id when the chain stops. For example, a layout without tv_welcome leaves id
      // at R.id.tv_welcome, and the exception reports that resource.
      MaterialButton continueButton = (MaterialButton) view.findViewById(com.obnenor.expense.R.id.btn_continue);
      if (continueButton != null) {
         id = com.obnenor.expense.R.id.imv_app;
         AppCompatImageView appImage = (AppCompatImageView) view.findViewById(com.obnenor.expense.R.id.imv_app);
         if (appImage != null) {
            id = com.obnenor.expense.R.id.tv_welcome;
            TextView welcomeText = (TextView) view.findViewById(com.obnenor.expense.R.id.tv_welcome);
            if (welcomeText != null) {
               id = com.obnenor.expense.R.id.vp_config;
               ViewPager2 configPager = (ViewPager2) view.findViewById(com.obnenor.expense.R.id.vp_config);
               if (configPager != null) {
                  // The root is cast to ConstraintLayout, so this throws ClassCastException unless
                  // the layout's root element is one.
                  PagerBinding newBinding = new PagerBinding((ConstraintLayout) view, continueButton, appImage, welcomeText, configPager);
                  Intrinsics.checkNotNullExpressionValue(newBinding, "FragOnboardConfigBinding\u2026flater, container, false)");
                  this.binding = newBinding;
                  if (newBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     // The helper always throws, but Java cannot see that, so this throw closes
                     // the branch.
                     throw null;
                  }
                  return newBinding.rootView;
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.pagerAdapter = new ConfigPagerAdapter(this);
      PagerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ViewPager2 configPager = currentBinding.data;
      Intrinsics.checkNotNullExpressionValue(configPager, "binding.vpConfig");
      ConfigPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      configPager.setAdapter(adapter);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      configPager = currentBinding.data;
      Intrinsics.checkNotNullExpressionValue(configPager, "binding.vpConfig");
      // With user input off, the pager ignores swipes, so pages change only through code such as
      // setCurrentItem.
      configPager.setUserInputEnabled(false);
      Activity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // 48 = SOFT_INPUT_ADJUST_NOTHING
      activity.getWindow().setSoftInputMode(48);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      currentBinding.button.setOnClickListener(new ContinueClickListener(this));
      LiveData nextEvent = this.getViewModel().nextEvent;
      // Observing with the view lifecycle owner removes these observers when the view is
      // destroyed, so a re-created view adds fresh ones rather than stacking them onto old ones.
      nextEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new NextStepObserver(this)));
      LiveData finishEvent = this.getViewModel().finishEvent;
      finishEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new FinishObserver(this)));
   }

   /**
    * Creates the view model through the lazy on the first call and returns the same one
    * afterwards. Calling it before the fragment is attached fails, since there is no
    * ViewModelStore to give yet.
    */
   public final OnBoardingConfigViewModel getViewModel() {
      return (OnBoardingConfigViewModel)this.viewModelLazy.getValue();
   }

   public OnBoardingConfigFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The null factory argument leaves creation to the fragment's default view model factory.
      // The store is read from this fragment only when the lazy resolves, not here in the
      // constructor.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardingConfigViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
   }
   
}
