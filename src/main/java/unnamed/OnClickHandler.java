/*
 * Click listener that holds an index and the feedback fragment, so one class serves both of the
 * screen's buttons.
 */
package unnamed;

import android.view.View;

import com.obnenor.expense.ui.feedback.FeedbackFormKt;
import com.obnenor.expense.ui.feedback.FeedbackFragment;

import app.ui.NavigationDrawerHost;

/**
 * The feedback screen's click listeners, told apart by index: 0 opens the drawer (toolbar
 * navigation), 1 checks and sends the form.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final int index;
    public final FeedbackFragment fragment;

    public OnClickHandler(int index, FeedbackFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 opens the drawer, and that needs the host activity to implement
        // NavigationDrawerHost; any other index, not just 1, submits through
        // FeedbackFormKt.submitFeedback.
        if (index == 0) {
            ((NavigationDrawerHost) fragment.requireActivity()).openDrawer();
        } else {
            FeedbackFormKt.submitFeedback(fragment);
        }
    }
}
