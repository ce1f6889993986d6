/*
 * Saves the chosen theme mode, and only then signals updateEvent with a unit Event.
 */
package app.settings.work

import com.obnenor.expense.ui.settings.SettingsViewModel
import app.common.eventUnit
import app.common.share

internal suspend fun SettingsViewModel.setThemeMode(themeMode: Int) {
    settingsRepo.saveThemeMode(themeMode)
    updateEvent.share(eventUnit())
}
