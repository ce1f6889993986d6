package app.splash.work

import com.obnenor.expense.ui.splash.SplashViewModel
import kotlinx.coroutines.delay
import app.common.unwrap
import app.common.share
import app.common.eventUnit

internal suspend fun SplashViewModel.checkUserAndGo() {
    val isLogin = settingsRepository.isLoggedIn().unwrap<Boolean>()
    // The login check runs first, so the splash lasts its time plus splashDelayMillis.
    delay(splashDelayMillis)
    when {
        isLogin -> openHomeEvent.share(eventUnit())
        else -> openStartEvent.share(eventUnit())
    }
}
