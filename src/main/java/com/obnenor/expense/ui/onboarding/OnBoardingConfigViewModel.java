package com.obnenor.expense.ui.onboarding;

import androidx.lifecycle.ViewModel;

import app.expense.data.SettingsRepository;
import app.common.Event;
import app.common.MutableLiveEvent;

import w.m;
import w.r.c.k;

/**
 * Holds the two events the onboarding fragment observes: nextEvent, handled by NextStepObserver,
 * and finishEvent, handled by FinishObserver.
 */
public final class OnBoardingConfigViewModel extends ViewModel {
   public final SettingsRepository settingsRepo;
   public final MutableLiveEvent<Event<m>> nextEvent;
   public final MutableLiveEvent<Event<m>> finishEvent;

   public OnBoardingConfigViewModel(SettingsRepository settingRepo) {
      super();
      k.e(settingRepo, "settingRepo");
      this.settingsRepo = settingRepo;
      this.nextEvent = new MutableLiveEvent<>(null, 1, null);
      this.finishEvent = new MutableLiveEvent<>(null, 1, null);
   }
}
