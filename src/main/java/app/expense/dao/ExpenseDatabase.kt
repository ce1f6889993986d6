/*
 * Keeps each setting under its own key in one private SharedPreferences file and serves it back in
 * two ways. The Flow getters go through keyFlow, which emits the value read now and then rereads
 * it on every change to that key. The Sync getters read once. Writes use apply(), so the in-memory
 * value, and with it any keyFlow listener, updates at once while the disk write happens later.
 */
package app.expense.dao

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The settings store: SharedPreferences file "settings". Each Flow emits the current value, then
 * again whenever its key changes.
 */
class ExpenseDatabase(context: Context) : SettingsDao {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private fun <T> keyFlow(key: String, read: () -> T): Flow<T> = callbackFlow {
        // The listener ignores other keys and sends a fresh read() rather than the changed value,
        // so the defaults apply here too.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(read())
        }
        // Because the listener is registered before the first send, a write that lands right after
        // that read is still delivered.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        // awaitClose keeps the flow open until the collector cancels, then unregisters the
        // listener.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun language(): String = prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE

    override fun getSelectedLanguage(): Flow<String> = keyFlow(KEY_LANGUAGE) { language() }

    override suspend fun getSelectedThemeModeSync(): Int =
        prefs.getInt(KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    override fun getFirstUser(): Flow<Boolean> = keyFlow(KEY_FIRST_USER) { prefs.getBoolean(KEY_FIRST_USER, true) }

    override suspend fun getAboutUpdateSync(): AboutData =
        prefs.getString(KEY_ABOUT, null)?.let { Gson().fromJson(it, AboutData::class.java) } ?: AboutData()

    override suspend fun getSelectedLanguageSync(): String = language()

    override suspend fun saveAboutUpdate(aboutData: AboutData) {
        // One edit writes both keys, so getUpdateStatus collectors see versionCode as soon as the
        // about data is saved.
        prefs.edit().putString(KEY_ABOUT, Gson().toJson(aboutData))
            .putInt(KEY_UPDATE_STATUS, aboutData.versionCode).apply()
    }

    /** Saves an ISO 4217 number in its three-digit form, as Currency.number has it (8 is "008"). */
    override suspend fun saveCurrencyNumber(currencyNumber: Int) = saveCurrency(String.format(Locale.ROOT, "%03d", currencyNumber))

    override suspend fun saveLanguage(language: String) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
    }

    override suspend fun saveThemeMode(themeMode: Int) {
        prefs.edit().putInt(KEY_THEME_MODE, themeMode).apply()
    }

    override suspend fun saveFirstUser(isFirstUser: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_USER, isFirstUser).apply()
    }

    /** Saves the selected currency's number (Currency.number). */
    override suspend fun saveCurrency(currency: String) {
        prefs.edit().putString(KEY_CURRENCY_NUMBER, currency).apply()
    }

    /**
     * Reads 0 until saveAboutUpdate has run once.
     */
    override fun getUpdateStatus(): Flow<Int> = keyFlow(KEY_UPDATE_STATUS) { prefs.getInt(KEY_UPDATE_STATUS, 0) }

    override fun getSelectedCurrencyNumber(): Flow<String> = keyFlow(KEY_CURRENCY_NUMBER) {
        prefs.getString(KEY_CURRENCY_NUMBER, DEFAULT_CURRENCY_NUMBER) ?: DEFAULT_CURRENCY_NUMBER
    }

    /**
     * These strings are the stored key names, so renaming one leaves the values saved under the
     * old name unread.
     */
    companion object {
        private const val FILE_NAME = "settings"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_THEME_MODE = "theme_mode"
        private const val KEY_FIRST_USER = "first_user"
        private const val KEY_ABOUT = "about_update"
        private const val KEY_UPDATE_STATUS = "update_status"
        private const val KEY_CURRENCY_NUMBER = "currency_number"
        private const val DEFAULT_LANGUAGE = "en"
        /** US Dollar, until the user chooses a currency. */
        private const val DEFAULT_CURRENCY_NUMBER = "840"
    }
}
