/*
 * Settings come in three shapes: Flow getters that emit the current value and then each change,
 * suspend Sync getters that read once, and suspend saves. The currency can be saved either as an
 * Int number or as a String.
 */
package app.expense.dao

import kotlinx.coroutines.flow.Flow

/**
 * The user's settings (implemented by ExpenseDatabase over SharedPreferences).
 */
interface SettingsDao {
    fun getSelectedLanguage(): Flow<String>

    suspend fun getSelectedThemeModeSync(): Int

    fun getFirstUser(): Flow<Boolean>

    suspend fun getAboutUpdateSync(): AboutData

    suspend fun getSelectedLanguageSync(): String

    suspend fun saveAboutUpdate(aboutData: AboutData)

    suspend fun saveCurrencyNumber(currencyNumber: Int)

    suspend fun saveLanguage(language: String)

    suspend fun saveThemeMode(themeMode: Int)

    suspend fun saveFirstUser(isFirstUser: Boolean)

    suspend fun saveCurrency(currency: String)

    fun getUpdateStatus(): Flow<Int>

    fun getSelectedCurrencyNumber(): Flow<String>
}
