/*
 * Diff treats BackupFile rows with the same id as one item and rebinds them when they are no
 * longer equal. Each bind fills the name and a backup_detail line with the date and item-count
 * texts. It also sets a click listener that captures that row's backup.
 */
package app.ui.backup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obnenor.expense.R

/**
 * Rows of the backup list: name, then date and item count. A tap hands the backup to [onClick].
 */
class BackupAdapter(private val onClick: (BackupFile) -> Unit) :
    ListAdapter<BackupFile, BackupAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_backup_name)
        val detail: TextView = view.findViewById(R.id.tv_backup_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_backup, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val backup = getItem(position)
        holder.name.text = backup.name
        holder.detail.text = holder.itemView.context.getString(R.string.backup_detail, backup.dateText, backup.itemCountText)
        // The listener is replaced on every bind, so a recycled holder reports the backup it now
        // shows, not the one it first held.
        holder.itemView.setOnClickListener { onClick(backup) }
    }

    private object Diff : DiffUtil.ItemCallback<BackupFile>() {
        override fun areItemsTheSame(oldItem: BackupFile, newItem: BackupFile) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BackupFile, newItem: BackupFile) = oldItem == newItem
    }
}
