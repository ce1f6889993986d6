package app.di

import android.content.Context
import app.expense.data.SettingsRepositoryImpl
import app.expense.dao.ExpenseDatabase
import app.common.getDataOrNull

internal class LocaleContextTask(
  private val context: Context?,
) {
  /**
   * A null context yields null; otherwise the saved language, possibly null, is applied to it.
   */
  suspend operator fun invoke(): Context? {
    if (context == null) return null

    val expenseDb = ExpenseDatabase(context)
    val settingsRepo = SettingsRepositoryImpl(expenseDb)
    val language = settingsRepo.selectedLanguageSync().getDataOrNull()

    return updateLocale(context, language)
  }
}
