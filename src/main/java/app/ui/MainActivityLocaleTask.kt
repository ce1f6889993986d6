/*
 * Reads the saved language and theme mode from a settings repository over the expense database. It
 * sets the activity delegate's night mode from the theme, using follow-system when no theme is
 * read. It then returns the context from updateLocale with the language.
 */
package app.ui

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.common.getDataOrNull
import app.expense.data.SettingsRepositoryImpl
import app.expense.data.updateLocale
import app.expense.dao.ExpenseDatabase
import com.obnenor.expense.ui.MainActivity

internal class MainActivityLocaleTask(
  private val activity: MainActivity,
  private val context: Context?,
) {
  suspend operator fun invoke(): Context? {
    if (context == null) return null

    val expenseDb = ExpenseDatabase(context)

    val settingsRepo = SettingsRepositoryImpl(expenseDb)
    val language = settingsRepo.getSelectedLanguageSync().getDataOrNull()

    activity.delegate.localNightMode =
        settingsRepo.getSelectedThemeModeSync().getDataOrNull() ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    return updateLocale(context, language)
  }
}
