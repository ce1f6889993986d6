/*
 * Declares the method a component implements to inject FeedbackFragment.
 */
package app.ui.feedback;

import com.obnenor.expense.ui.feedback.FeedbackFragment;

public interface FeedbackInjector {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
