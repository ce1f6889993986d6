package app.settings.work

import com.obnenor.expense.ui.settings.SettingsViewModel
import app.common.share
import app.common.eventUnit

internal suspend fun SettingsViewModel.setThemeMode(themeMode: Int) {
    settingsRepo.setThemeMode(themeMode)
    // Observers are notified only after setThemeMode has completed.
    updateEvent.share(eventUnit())
}
