package app.main.expense.ui;

import app.ui.NavigationDrawerFragment;

/**
 * The drawer-host fragment base under the name the home screen's Hilt base extends.
 */
public abstract class NavBaseFragment extends NavigationDrawerFragment {
}
