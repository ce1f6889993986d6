package app.core.expense.ui;

import app.ui.UuidListener;

/**
 * The activity as the import dialog sees it: it receives the id of the work the dialog started.
 */
public interface MessageHost extends UuidListener {
}
