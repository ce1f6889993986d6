/*
 * Supplies a fixed AppInfo, version name "1.0" and code 1, built anew on every call.
 */
package app.core.expense.di

import com.obnenor.expense.ui.about.AppInfo

/**
 * Provides the app's own information, as its manifest states it.
 */
object AppInfoModule {
    @JvmStatic
    fun provideAppInfo() = AppInfo(versionName = "1.0", versionCode = 1)
}
