/*
 * Exposes two event streams, status and navigation, and starts startup work as soon as it is
 * constructed. Each stream is a mutable event holder published through a LiveData-typed field. The
 * constructor then launches CheckUserAndGoJob on the IO dispatcher in the view model's coroutine
 * scope and hands it this instance.
 */
package com.obnenor.expense.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.Event;
import app.common.MutableLiveEvent;
import app.expense.data.SettingsRepository;
import app.splash.work.CheckUserAndGoJob;

import w.m;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
    public final long splashDelayMillis;
    public final SettingsRepository settingsRepository;

    // Status
    public final MutableLiveEvent<Event<m>> mutableStatus;
    /**
     * Refers to the same object as mutableStatus, typed as LiveData so observers cannot post to
     * it.
     */
    public final LiveData<Event<m>> status;

    // Navigate
    public final MutableLiveEvent<Event<m>> mutableNavigation;
    public final LiveData<Event<m>> navigation;

    public SplashViewModel(SettingsRepository settingsRepository) {
        super();
        // Rejects a null repository before any field is assigned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.settingsRepository = settingsRepository;

        mutableStatus = new MutableLiveEvent<>(null,1, null);
        status = mutableStatus;

        mutableNavigation = new MutableLiveEvent<>(null, 1, null);
        navigation = mutableNavigation;

        // Every final field is assigned before the launch below passes this to the job, so the job
        // never sees one unset. The launch has to stay last.
        splashDelayMillis = 1000L;

        // Launches the startup job in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckUserAndGoJob(this, null));
    }
}
