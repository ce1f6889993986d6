package app.ui

import com.obnenor.expense.ui.MainActivity
import kotlinx.coroutines.delay

internal class AddButtonTask(private val activity: MainActivity) {
  suspend operator fun invoke() {
    // Wait out the snackbar's duration plus a short margin before running the callback
    val duration = activity.snackbar?.duration ?: 0
    delay((duration + 300).toLong())
    activity.fabHideCallback?.invoke()
  }
}
