/*
 * Builds the settings screen. onCreateView checks twelve required views and stores them in a
 * DetailBinding. onViewCreated attaches click listeners and subscribes to the view model's
 * LiveData fields, calling back into the view model when darkModeState turns true. onDestroyView
 * drops the binding and helper references. The view model is created lazily against this
 * fragment's ViewModelStore. Because binding is nulled on view destruction, code that reads it
 * only works between onCreateView and onDestroyView.
 */
package com.obnenor.expense.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import app.settings.work.SettingsBaseFragment;
import app.settings.work.CurrencyDialogFragment;
import app.settings.work.ChooseThemeFunction;
import app.settings.work.SettingsFragmentRefresh;
import app.settings.work.SettingsNavigator;
import app.settings.work.ThemeDialog;
import app.settings.work.LanguageObserver;
import app.settings.work.TextObserver;
import app.settings.work.TextViewSetter;
import app.ui.binding.DetailBinding;
import app.language.model.LanguageSource;
import app.common.EventObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import unnamed.SettingsClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsFragment extends SettingsBaseFragment {

   public static final int DEFAULT_PAGE = 0;
   public final Lazy viewModelLazy;
   /**
    * Non-null only while the view exists: assigned in onCreateView and cleared in onDestroyView.
    */
   public DetailBinding binding;
   public SettingsNavigator navigator;
   public CurrencyDialogFragment currencyDialog;
   public ThemeDialog themeDialog;
   public LanguageSource languageProvider;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated unattached, with false, since the fragment attaches the returned root itself; the
      // inflater argument is only null-checked.
      View view = this.getLayoutInflater().inflate(com.obnenor.expense.R.layout.frag_settings, container, false);
      // Id of the view being looked up, reported if it is missing
      int id = com.obnenor.expense.R.id.ab_settings;
      // Each lookup first stores its id, so if any of the twelve views is missing, the exception
      // below names the one that failed. For example, a missing tv_currency_value leaves id at
      // that resource, and the views after it are never looked up.
      AppBarLayout appBar = (AppBarLayout) view.findViewById(com.obnenor.expense.R.id.ab_settings);
      if (appBar != null) {
         id = com.obnenor.expense.R.id.fl_currency;
         FrameLayout currencyFrame = (FrameLayout) view.findViewById(com.obnenor.expense.R.id.fl_currency);
         if (currencyFrame != null) {
            id = com.obnenor.expense.R.id.fl_language;
            FrameLayout languageFrame = (FrameLayout) view.findViewById(com.obnenor.expense.R.id.fl_language);
            if (languageFrame != null) {
               id = com.obnenor.expense.R.id.fl_theme;
               FrameLayout themeFrame = (FrameLayout) view.findViewById(com.obnenor.expense.R.id.fl_theme);
               if (themeFrame != null) {
                  id = com.obnenor.expense.R.id.imv_language;
                  AppCompatImageView languageImage = (AppCompatImageView) view.findViewById(com.obnenor.expense.R.id.imv_language);
                  if (languageImage != null) {
                     id = com.obnenor.expense.R.id.linear_setting;
                     LinearLayout settingsLayout = (LinearLayout) view.findViewById(com.obnenor.expense.R.id.linear_setting);
                     if (settingsLayout != null) {
                        id = com.obnenor.expense.R.id.nv_settings;
                        NestedScrollView scrollView = (NestedScrollView) view.findViewById(com.obnenor.expense.R.id.nv_settings);
                        if (scrollView != null) {
                           id = com.obnenor.expense.R.id.tb_settings;
                           Toolbar toolbar = (Toolbar) view.findViewById(com.obnenor.expense.R.id.tb_settings);
                           if (toolbar != null) {
                              id = com.obnenor.expense.R.id.tv_choose_theme;
                              TextView chooseThemeText = (TextView) view.findViewById(com.obnenor.expense.R.id.tv_choose_theme);
                              if (chooseThemeText != null) {
                                 id = com.obnenor.expense.R.id.tv_currency;
                                 TextView currencyText = (TextView) view.findViewById(com.obnenor.expense.R.id.tv_currency);
                                 if (currencyText != null) {
                                    id = com.obnenor.expense.R.id.tv_currency_value;
                                    TextView currencyValueText = (TextView) view.findViewById(com.obnenor.expense.R.id.tv_currency_value);
                                    if (currencyValueText != null) {
                                       id = com.obnenor.expense.R.id.tv_language;
                                       TextView languageText = (TextView) view.findViewById(com.obnenor.expense.R.id.tv_language);
                                       if (languageText != null) {
                                          // The root must be a CoordinatorLayout or the cast
                                          // throws; the twelve views are passed in the order they
                                          // were found.
                                          DetailBinding newBinding = new DetailBinding((CoordinatorLayout) view, appBar, currencyFrame,
                                                languageFrame, themeFrame, languageImage, settingsLayout, scrollView, toolbar,
                                                chooseThemeText, currencyText, currencyValueText, languageText);
                                          this.binding = newBinding;
                                          Intrinsics.checkNotNull(newBinding);
                                          CoordinatorLayout root = newBinding.rootView;
                                          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the resource name identifies the missing view in
      // the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(view, "view");
       super.onViewCreated(view, savedInstanceState);
       DetailBinding currentBinding = this.binding;
       // Throws NullPointerException if no binding is present, for example when onCreateView did
       // not store one.
       Intrinsics.checkNotNull(currentBinding);
       // One listener class serves all four views. The first argument, 0 to 3, tells the instances
       // apart, and each one holds this fragment.
       currentBinding.titleToolbar.setNavigationOnClickListener(new SettingsClickListener(0, this));
       currentBinding = this.binding;
       Intrinsics.checkNotNull(currentBinding);
       currentBinding.headerContainer.setOnClickListener(new SettingsClickListener(1, this));
       currentBinding = this.binding;
       Intrinsics.checkNotNull(currentBinding);
       currentBinding.infoContainer.setOnClickListener(new SettingsClickListener(2, this));
       currentBinding = this.binding;
       Intrinsics.checkNotNull(currentBinding);
       currentBinding.mainContainer.setOnClickListener(new SettingsClickListener(3, this));
       LiveData event = this.getViewModel().themeNameEvent;
       // themeNameEvent goes to a LanguageObserver built on this fragment, registered against the
       // view lifecycle owner so it stops with the view.
       event.observe(this.getViewLifecycleOwner(), new LanguageObserver<>(this));
       event = this.getViewModel().languageNameEvent;
       LifecycleOwner owner = this.getViewLifecycleOwner();
       currentBinding = this.binding;
       Intrinsics.checkNotNull(currentBinding);
       TextView titleText = currentBinding.toolbarNote;
       TextViewSetter textSetter = new TextViewSetter(titleText);
       // languageNameEvent values go to a TextObserver wrapping a TextViewSetter that holds the
       // toolbarNote view.
       event.observe(owner, new TextObserver(textSetter));
       event = this.getViewModel().currencyEvent;
       owner = this.getViewLifecycleOwner();
       ChooseThemeFunction chooseTheme = new ChooseThemeFunction(this);
       // currencyEvent, which carries Event<Integer> values, is observed through an EventObserver
       // around ChooseThemeFunction, built on this fragment.
       event.observe(owner, new EventObserver<>(chooseTheme));
       event = this.getViewModel().updateEvent;
       owner = this.getViewLifecycleOwner();
       SettingsFragmentRefresh refresh = new SettingsFragmentRefresh(this);
       // updateEvent is observed the same way, with SettingsFragmentRefresh as the handler.
       event.observe(owner, new EventObserver<>(refresh));
       // An update stored by the update check is shown once the screen opens.
       this.getViewModel().darkModeState.observe(owner, hasUpdate -> {
          // darkModeState starts as false in the view model. LiveData hands a new observer its
          // current value, so each newly created view calls onOpenNewUpdateInfo again while the
          // value stays true.
          if (hasUpdate) {
             this.getViewModel().onOpenNewUpdateInfo();
          }
       });
       this.getViewModel().aboutEvent.observe(owner, new EventObserver<>(info -> {
          // Formats settings_update_info with the event's versionName and description. LiveData
          // delivers only while the view lifecycle is at least started, which ends before
          // onDestroyView clears binding.
          Snackbar.make(this.binding.rootView, this.getString(com.obnenor.expense.R.string.settings_update_info, info.versionName, info.description), Snackbar.LENGTH_LONG).show();
          return kotlin.Unit.INSTANCE;
       }));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing these along with the binding keeps them from staying reachable through the
      // fragment, which can outlive its view on the back stack.
      this.navigator = null;
      this.currencyDialog = null;
      this.themeDialog = null;
      this.binding = null;
   }

   /**
    * The first call creates the view model through the lazy; later calls return the same instance
    * from this fragment's store.
    */
   public final SettingsViewModel getViewModel() {
      return (SettingsViewModel)this.viewModelLazy.getValue();
   }

   public SettingsFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // With a null factory argument, the fragment's default factory builds SettingsViewModel.
      // FragmentProvider passes this fragment to ViewModelStoreProvider, which reads its store
      // only when the lazy resolves.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
   }
}
