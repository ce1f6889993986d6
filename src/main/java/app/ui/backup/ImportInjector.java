/*
 * Declares the method a component implements to inject ImportDialogFragment.
 */
package app.ui.backup;

import app.core.expense.ui.backup.ImportDialogFragment;

public interface ImportInjector {
    void injectImportDialogFragment(ImportDialogFragment fragment);
}
