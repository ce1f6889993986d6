package app.expense.dao

/**
 * The latest app version the update server reports, as saved by the update check.
 */
data class AboutData(
    val versionCode: Int = 0,
    val versionName: String = "",
    val description: String = ""
)
