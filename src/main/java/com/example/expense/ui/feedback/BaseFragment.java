package com.example.expense.ui.feedback;

import app.ui.backup.InjectedFragment;
import app.ui.feedback.FeedbackInjector;

import com.obnenor.expense.ui.feedback.FeedbackFragment;

/** The feedback screen's fragment base class with injection. */
public abstract class BaseFragment extends InjectedFragment {
    @Override
    protected void inject(Object component) {
        ((FeedbackInjector) component).injectFeedbackFragment((FeedbackFragment) this);
    }
}
