package app.ui.backup

/**
 * A row of the backup list.
 */
data class BackupFile(
    val id: Int,
    val name: String,
    val path: String,
    val dateText: String,
    val itemCountText: String
)
