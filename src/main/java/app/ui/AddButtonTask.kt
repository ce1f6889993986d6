package app.ui

import com.obnenor.expense.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AddButtonTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
  /** The launch block's form: the completion is not kept. */
  constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    // Wait out the snackbar's duration plus a short margin before running the callback
    val duration = activity.snackbar?.duration ?: 0
    delay((duration + 300).toLong())
    activity.fabHideCallback?.invoke()
  }
}
