/*
 * Wraps a settings DAO so that every read reaches the caller as a FlowResult. Stream reads map
 * each emitted value to Success and turn an upstream exception into one final Error holding a
 * BackupFailure. One-shot suspend reads do the same with try/catch. Writes pass straight to the
 * DAO without wrapping, so their exceptions reach the caller.
 */
package app.expense.data

import app.common.FlowResult
import app.expense.dao.AboutData
import app.expense.dao.SettingsDao
import app.expense.data.failure.BackupFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SettingsRepositoryImpl(
    private val dao: SettingsDao
): SettingsRepository{


    /**
     * The explicit type arguments on map widen each item to FlowResult, which lets catch emit an
     * Error into the same flow; once catch emits, the flow completes and no later DAO values
     * arrive.
     */
    override fun getSelectedLanguage(): Flow<FlowResult<String>>  =
        dao.getSelectedLanguage()
            .map<String, FlowResult<String>> { result -> FlowResult.Success(result) }
            .catch { e ->
                emit(FlowResult.Error(BackupFailure(e)))
            }


    /**
     * A single suspend call: a thrown Exception becomes Error(BackupFailure(e)), otherwise the
     * value comes back as Success.
     */
    override suspend fun getSelectedThemeModeSync(): FlowResult<Int> =
        try {
            FlowResult.Success(dao.getSelectedThemeModeSync())
        }catch (e: Exception){
            FlowResult.Error(BackupFailure(e))
        }

    override fun getFirstUser(): Flow<FlowResult<Boolean>> {
        return dao.getFirstUser()
            .map<Boolean, FlowResult<Boolean>> { result -> FlowResult.Success(result) }
            .catch { e ->
                emit(FlowResult.Error(BackupFailure(e)))
            }
    }

    override suspend fun getAboutUpdateSync(): FlowResult<AboutData> =
        try {
            FlowResult.Success(dao.getAboutUpdateSync())
        }catch (e: Exception){
            FlowResult.Error(BackupFailure(e))
        }


    /**
     * Not an override, so it is reachable only through SettingsRepositoryImpl itself, not through
     * SettingsRepository.
     */
    suspend fun getSelectedLanguageSync(): FlowResult<String> =
        try {
            FlowResult.Success(dao.getSelectedLanguageSync())
        }catch (e: Exception){
            FlowResult.Error(BackupFailure(e))
        }


    override suspend fun saveAboutUpdate(aboutData: AboutData) =
        dao.saveAboutUpdate(aboutData)


    override suspend fun saveCurrencyNumber(currencyNumber: Int) =
        dao.saveCurrencyNumber(currencyNumber)

    override suspend fun saveLanguage(language: String) =
        dao.saveLanguage(language)

    override suspend fun saveThemeMode(themeMode: Int) =
        dao.saveThemeMode(themeMode)

    override suspend fun saveFirstUser(isFirstUser: Boolean) =
        dao.saveFirstUser(isFirstUser)

    override suspend fun saveCurrency(currency: String) =
        dao.saveCurrency(currency)

    override fun getUpdateStatus(): Flow<FlowResult<Int>> =
        dao.getUpdateStatus()
            .map<Int, FlowResult<Int>> { result -> FlowResult.Success(result) }
            .catch { e ->
                emit(FlowResult.Error(BackupFailure(e)))
            }

    /**
     * Items arrive as String, although saveCurrencyNumber takes an Int.
     */
    override fun getSelectedCurrencyNumber(): Flow<FlowResult<String>> =
        dao.getSelectedCurrencyNumber()
            .map<String, FlowResult<String>> { result -> FlowResult.Success(result) }
            .catch { e ->
                emit(FlowResult.Error(BackupFailure(e)))
            }


}
