/*
 * Holds two single-use events for the onboarding screen. nextStep feeds nextEvent directly, while
 * finishConfig starts a background job whose work is done by FinishedConfigJob. The fragment
 * observes both fields and reacts to each.
 */
package com.obnenor.expense.ui.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.expense.data.SettingsRepository;
import app.common.Event;
import app.common.MutableLiveEvent;
import app.onboarding.async.FinishedConfigJob;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OnBoardingConfigViewModel extends ViewModel {
   public final SettingsRepository settingsRepo;
   public final MutableLiveEvent<Event<kotlin.Unit>> nextEvent;
   public final MutableLiveEvent<Event<kotlin.Unit>> finishEvent;

   public OnBoardingConfigViewModel(SettingsRepository settingRepo) {
      super();
      Intrinsics.checkNotNullParameter(settingRepo, "settingRepo");
      this.settingsRepo = settingRepo;
      this.nextEvent = new MutableLiveEvent<>(null, 1, null);
      this.finishEvent = new MutableLiveEvent<>(null, 1, null);
   }

   /** Moves the onboarding to its next step. */
   public final void nextStep() {
      // nextEvent is the same instance the fragment observes through an EventObserver wrapping
      // NextStepObserver, so whatever l delivers there reaches that observer.
      s.b0.q.l(this.nextEvent, s.b0.q.e());
   }

   /** Marks setup done, then lets the fragment open home. */
   public final void finishConfig() {
      // Runs on the IO dispatcher inside viewModelScope, so the job is cancelled if the view model
      // is cleared before it ends; FinishedConfigJob receives this view model.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new FinishedConfigJob(this).invoke((Continuation) continuation));
   }
}
