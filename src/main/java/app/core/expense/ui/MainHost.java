package app.core.expense.ui;

import app.ui.MainActivityView;

/**
 * The activity as the screens see it (add button, messages); AppComponent hands the activity to
 * fragments under this type.
 */
public interface MainHost extends MainActivityView {
}
