/*
 * Holds the WorkManager passed in at construction and exposes a one-shot result event that the
 * feedback screen observes.
 */
package com.obnenor.expense.ui.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import app.common.Event;
import app.common.MutableLiveEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel extends ViewModel {
    public final WorkManager workManager;
    public final MutableLiveEvent<Event<Unit>> mutableResult;
    public final LiveData<Event<Unit>> result;

    /**
     * Whether the last feedback sent reached the server; set before result fires.
     */
    public boolean sent;

    public FeedbackViewModel(WorkManager workManager) {
        super();
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
        // result is the same object as mutableResult, typed as LiveData, so code holding only
        // result can observe but not post events.
        this.mutableResult = new MutableLiveEvent<>(null, 1, null);
        this.result = this.mutableResult;
    }
}
