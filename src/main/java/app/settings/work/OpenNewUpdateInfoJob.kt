package app.settings.work

import app.expense.dao.AboutData
import com.obnenor.expense.ui.settings.SettingsViewModel
import app.common.Event
import app.common.get
import app.common.share

internal suspend fun SettingsViewModel.onOpenNewUpdateInfo() {
    // Nothing is loaded or shared while darkModeState holds no value.
    if (darkModeState.value == null) return
    val updateData = settingsRepo.getAboutData().get<AboutData>()
    val info = aboutMapper.map(updateData)
    aboutEvent.share(Event(info))
}
