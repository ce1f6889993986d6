/*
 * Declares the method a component implements to inject ExportDialogFragment.
 */
package app.ui.backup;

import app.core.expense.ui.backup.ExportDialogFragment;

public interface ExportInjector {
    void injectExportDialogFragment(ExportDialogFragment fragment);
}
