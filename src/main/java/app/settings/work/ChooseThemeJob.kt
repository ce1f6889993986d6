/*
 * Reads the saved theme mode as an Int and shares it, wrapped in an Event, on currencyEvent.
 */
package app.settings.work

import com.obnenor.expense.ui.settings.SettingsViewModel
import app.common.Event
import app.common.get
import app.common.share

internal suspend fun SettingsViewModel.chooseTheme() {
    currencyEvent.share(Event(settingsRepo.getSelectedThemeModeSync().get<Int>()))
}
