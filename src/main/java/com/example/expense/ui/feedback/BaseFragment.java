/*
 * Abstract base that makes the feedback fragment injectable by casting the component to
 * FeedbackInjector.
 */
package com.example.expense.ui.feedback;

import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;
import app.ui.feedback.FeedbackInjector;

import com.obnenor.expense.ui.feedback.FeedbackFragment;

/** The feedback screen's fragment base class with injection. */
public abstract class BaseFragment extends HiltFragmentBase implements FragmentInjectable {
    /**
     * Only a FeedbackFragment can use this; any other subclass fails the cast with
     * ClassCastException.
     */
    @Override
    public void inject(Object component) {
        ((FeedbackInjector) component).injectFeedbackFragment((FeedbackFragment) this);
    }
}
