package com.obnenor.expense.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.settings.work.ObserveSelectedCurrency;
import app.settings.work.LoadSettingsCollector;
import app.settings.work.LoadAboutCollector;
import app.settings.work.ChooseThemeJobKt;
import app.settings.work.OpenNewUpdateInfoJobKt;
import app.settings.work.SetThemeModeJobKt;
import app.expense.data.CurrencyRepository;
import app.expense.data.SettingsRepository;
import app.expense.dao.Currency;
import app.expense.dao.AboutData;
import app.common.FlowResult;
import app.convert.Converter;
import app.common.Event;
import app.common.MutableLiveEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import s.b0.q;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Publishes settings screen state as events. The constructor starts three flow collections, so
 * loading begins as soon as the view model is created, before any fragment observes.
 */
public final class SettingsViewModel extends ViewModel {
   public final SettingsRepository settingsRepo;
   public final CurrencyRepository currencyRepo;
   public final Converter<AboutData, ThemeItem> aboutMapper;
   public final MutableLiveEvent<String> themeNameEvent;
   public final MutableLiveEvent<String> languageNameEvent;
   public final MutableLiveEvent<Event<Integer>> currencyEvent;
   public final MutableLiveEvent<Event<kotlin.Unit>> updateEvent;
   public final MutableLiveEvent<Boolean> darkModeState;
   public final MutableLiveEvent<Event<ThemeItem>> aboutEvent;

   public SettingsViewModel(SettingsRepository settingsRepository, CurrencyRepository currencyRepo, Converter<AboutData, ThemeItem> aboutUpdateUiDataMapper) {
      super();
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(currencyRepo, "currencyRepo");
      Intrinsics.checkNotNullParameter(aboutUpdateUiDataMapper, "aboutUpdateUiDataMapper");
      this.settingsRepo = settingsRepository;
      this.currencyRepo = currencyRepo;
      this.aboutMapper = aboutUpdateUiDataMapper;
      this.themeNameEvent = new MutableLiveEvent<>(null, 1, null);
      this.languageNameEvent = new MutableLiveEvent<>(null, 1, null);
      this.currencyEvent = new MutableLiveEvent<>(null, 1, null);
      this.updateEvent = new MutableLiveEvent<>(null, 1, null);
      // darkModeState is the only event given an initial value, false. All the others use the
      // (null, 1, null) constructor.
      this.darkModeState = new MutableLiveEvent(false);
      this.aboutEvent = new MutableLiveEvent<>(null, 1, null);
      // The currency flow, the settings flow and the update status flow are each switched to the
      // same dispatcher. Each is then launched in the view model's scope, so all three are tied to
      // this view model.
      Flow<FlowResult<Currency>> currencyFlow = currencyRepo.currencies();
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      Flow currencyFlowOnDispatcher = FlowKt.flowOn(currencyFlow, dispatcher);
      LoadSettingsCollector currencyCollector = new LoadSettingsCollector(this, null);
      FlowKt.launchIn(FlowKt.onEach(currencyFlowOnDispatcher, currencyCollector), ViewModelKt.getViewModelScope(this));
      Flow settingsFlowOnDispatcher = FlowKt.flowOn(settingsRepository.getSelectedLanguage(), dispatcher);
      ObserveSelectedCurrency settingsCollector = new ObserveSelectedCurrency(this, null);
      FlowKt.launchIn(FlowKt.onEach(settingsFlowOnDispatcher, settingsCollector), ViewModelKt.getViewModelScope(this));
      // The third pipeline is built with q.k around LoadAboutCollector instead of onEach. It
      // is launched the same way as the other two.
      FlowKt.launchIn(q.k(FlowKt.flowOn(settingsRepository.getUpdateStatus(), dispatcher), new LoadAboutCollector(this)), ViewModelKt.getViewModelScope(this));
   }

   /** Opens the theme dialog with the stored theme mode. */
   public final void onChooseTheme() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ChooseThemeJobKt.chooseTheme(this, (Continuation) continuation));
   }

   /** Saves the chosen theme mode, then asks for the activity to be recreated in it. */
   public final void onThemeSelected(int themeMode) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SetThemeModeJobKt.setThemeMode(this, themeMode, (Continuation) continuation));
   }

   /** Shares the stored update info if the update check found one. */
   public final void onOpenNewUpdateInfo() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenNewUpdateInfoJobKt.onOpenNewUpdateInfo(this, (Continuation) continuation));
   }

}
