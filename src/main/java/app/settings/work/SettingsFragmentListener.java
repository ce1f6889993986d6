/*
 * Single-method callback contract that hands a SettingsFragment to its implementer through attach.
 */
package app.settings.work;

import com.obnenor.expense.ui.settings.SettingsFragment;

public interface SettingsFragmentListener {
    void attach(SettingsFragment settingsFragment);
}
