package app.expense.dao

/**
 * Row of table `backup`: one backup file made by an export worker (workerId). backupId 0 lets the
 * database choose the id.
 */
data class BackupItem(
    val backupId: Int = 0,
    val name: String,
    val path: String,
    val createdDate: Long,
    val itemTotal: Int,
    val workerId: String,
    val isCompleted: Boolean
)
