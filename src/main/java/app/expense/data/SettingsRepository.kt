/*
 * Mirrors SettingsDao one for one, except that every getter wraps its value in FlowResult so an
 * error can be reported. The save functions return nothing and are not wrapped.
 */
package app.expense.data

import app.common.FlowResult
import app.expense.dao.AboutData
import kotlinx.coroutines.flow.Flow

/**
 * The user's settings (implemented by SettingsRepositoryImpl).
 */
interface SettingsRepository {
    fun getSelectedLanguage(): Flow<FlowResult<String>>

    suspend fun getSelectedThemeModeSync(): FlowResult<Int>

    fun getFirstUser(): Flow<FlowResult<Boolean>>

    suspend fun getAboutUpdateSync(): FlowResult<AboutData>

    suspend fun saveAboutUpdate(aboutData: AboutData)

    suspend fun saveCurrencyNumber(currencyNumber: Int)

    suspend fun saveLanguage(language: String)

    suspend fun saveThemeMode(themeMode: Int)

    suspend fun saveFirstUser(isFirstUser: Boolean)

    suspend fun saveCurrency(currency: String)

    fun getUpdateStatus(): Flow<FlowResult<Int>>

    fun getSelectedCurrencyNumber(): Flow<FlowResult<String>>
}
