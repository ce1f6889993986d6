/*
 * Declares the method a component implements to inject InfoDialogFragment.
 */
package app.ui.shared.dialog;

import app.core.expense.ui.common.dialog.InfoDialogFragment;

public interface DialogInjector {
    void injectInfoDialogFragment(InfoDialogFragment fragment);
}
