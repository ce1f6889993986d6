/*
 * Loads the saved language from a settings repository built over the expense database and returns
 * the context that updateLocale produces for it. It can be called directly or run as a suspend
 * block, and in that case the CoroutineScope argument is ignored.
 */
package app.di

import android.content.Context
import app.common.getDataOrNull
import app.expense.data.SettingsRepositoryImpl
import app.expense.data.updateLocale
import app.expense.dao.ExpenseDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LocaleContextTask(
  private val context: Context?,
) : suspend (CoroutineScope) -> Context? {
  /** The runBlocking block's form: the completion is not kept. */
  constructor(context: Context?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(context)

  override suspend fun invoke(scope: CoroutineScope): Context? = invoke()

  suspend operator fun invoke(): Context? {
    // Without a context there is no database access, and the result is null.
    if (context == null) return null

    val expenseDb = ExpenseDatabase(context)
    val settingsRepo = SettingsRepositoryImpl(expenseDb)
    val language = settingsRepo.getSelectedLanguageSync().getDataOrNull()

    return updateLocale(context, language)
  }
}
