/*
 * Declares the method a component implements to inject BackupFragment.
 */
package app.ui.backup;

import com.obnenor.expense.ui.backup.BackupFragment;

public interface BackupInjector {
    void injectBackupFragment(BackupFragment fragment);
}
