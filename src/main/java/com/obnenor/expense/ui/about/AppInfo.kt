package com.obnenor.expense.ui.about

/**
 * The installed version of the app.
 */
data class AppInfo(val versionName: String, val versionCode: Int)
