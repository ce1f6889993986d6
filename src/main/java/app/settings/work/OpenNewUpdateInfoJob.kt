package app.settings.work

import app.expense.dao.AboutData
import com.obnenor.expense.ui.settings.SettingsViewModel
import app.common.Event
import app.common.get
import app.common.share

internal suspend fun SettingsViewModel.onOpenNewUpdateInfo() {
    // Nothing is loaded or shared unless darkModeState says an update is stored.
    if (darkModeState.value != true) return
    val updateData = settingsRepo.getAboutUpdateSync().get<AboutData>()
    val info = aboutMapper.convert(updateData)
    aboutEvent.share(Event(info))
}
