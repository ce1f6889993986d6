/*
 * Builds the display row for one stored backup. Id, name and path pass through unchanged, while
 * the creation time and item count become text.
 */
package app.core.expense.ui.backup

import android.app.Activity
import app.date.format.RelativeDateFormatter
import app.expense.dao.BackupItem
import app.ui.backup.BackupFile
import com.obnenor.expense.R
import java.text.DecimalFormat

/**
 * Maps a backup made to its row: the date relative to today, the item count with its word.
 */
class BackupMapper(
    private val activity: Activity,
    private val dateFormatter: RelativeDateFormatter,
    private val decimalFormat: DecimalFormat
) {
    /**
     * The item total both chooses the plural form and fills it, formatted with grouping, so 1500
     * items show as "1,500" in the form the resources give for that count.
     */
    fun map(item: BackupItem) = BackupFile(
        id = item.backupId,
        name = item.name,
        path = item.path,
        dateText = dateFormatter.formatRelative(item.createdDate),
        itemCountText = activity.resources.getQuantityString(
            R.plurals.backup_item_count, item.itemTotal, decimalFormat.format(item.itemTotal)
        )
    )
}
