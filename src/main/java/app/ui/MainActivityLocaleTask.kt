package app.ui

import android.content.Context
import app.expense.data.SettingsRepositoryImpl
import app.expense.dao.ExpenseDatabase
import com.obnenor.expense.ui.MainActivity
import app.common.getDataOrNull

internal class MainActivityLocaleTask(
  private val activity: MainActivity,
  private val context: Context?,
) {
  suspend operator fun invoke(): Context? {
    // Without a context, neither language nor night mode is applied.
    if (context == null) return null

    val expenseDb = ExpenseDatabase(context)

    val settingsRepo = SettingsRepositoryImpl(expenseDb)
    val language = settingsRepo.selectedLanguageSync().getDataOrNull()

    // Night mode is set on the activity itself; only the language reaches the returned context.
    activity.delegate.localNightMode =
        settingsRepo.selectedThemeModeSync().getDataOrNull().toInt()

    return updateLocale(context, language)
  }
}
