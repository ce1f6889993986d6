/*
 * Chooses where the splash screen leads: it reads the first-user flag, waits splashDelayMillis,
 * then shares the same Event on either mutableNavigation or mutableStatus. CheckUserAndGoJob runs
 * this as a suspend lambda.
 */
package app.splash.work

import app.common.Event
import app.common.share
import app.common.unwrap
import com.obnenor.expense.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import w.m

internal suspend fun SplashViewModel.checkUserAndGo() {
    // isLogin is true when the first emitted flag unwraps to false, and only that one value is
    // read.
    val isLogin = !settingsRepository.getFirstUser().first().unwrap<Boolean>()
    delay(splashDelayMillis)
    when {
        isLogin -> mutableNavigation.share(Event(m.a))
        else -> mutableStatus.share(Event(m.a))
    }
}

/**
 * The splash's start-up job as SplashViewModel launches it: runs checkUserAndGo.
 */
class CheckUserAndGoJob(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkUserAndGo()
}
