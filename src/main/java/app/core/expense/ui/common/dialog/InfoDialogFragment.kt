/*
 * Shows one backup's name and details and offers to share or delete its file. The backup travels
 * in the fragment arguments, written by newInstance and read back into a BackupFile in
 * onViewCreated, so it survives recreation. Deletion goes through the parent fragment's view
 * model, so this dialog must be shown as a child of a fragment that uses BackupViewModel.
 */
package app.core.expense.ui.common.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.fragment.FragmentInjector
import app.base.fragment.HiltFragment
import app.ui.backup.BackupFile
import app.ui.shared.dialog.DialogInjector
import com.obnenor.expense.R
import com.obnenor.expense.ui.backup.BackupViewModel
import com.obnenor.expense.ui.backup.ExportViewModel

/**
 * A backup's sheet: its name, date and item count; share its file or delete it.
 */
class InfoDialogFragment : HiltFragment(), FragmentInjector {

    /**
     * Shares the parent fragment's view model instance; requireParentFragment throws if the dialog
     * has no parent fragment.
     */
    private val viewModel by viewModels<BackupViewModel>({ requireParentFragment() })

    override fun inject(component: Any) = (component as DialogInjector).injectInfoDialogFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_backup_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Missing strings become empty, and a missing id becomes 0, the default of Bundle.getInt.
        val backup = BackupFile(
            args.getInt(ARG_ID), args.getString(ARG_NAME).orEmpty(), args.getString(ARG_PATH).orEmpty(),
            args.getString(ARG_DATE).orEmpty(), args.getString(ARG_COUNT).orEmpty()
        )
        view.findViewById<TextView>(R.id.tv_info_name).text = backup.name
        view.findViewById<TextView>(R.id.tv_info_detail).text =
            getString(R.string.backup_detail, backup.dateText, backup.itemCountText)
        view.findViewById<View>(R.id.btn_info_share).setOnClickListener {
            // The stored path is parsed as a Uri and sent with the export MIME type. The read
            // grant lets the receiving app open that Uri.
            val share = Intent(Intent.ACTION_SEND)
                .setType(ExportViewModel.MIME_TYPE)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(backup.path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser shows the backup's name as its title; the dialog closes as soon as the
            // chooser starts.
            startActivity(Intent.createChooser(share, backup.name))
            dismiss()
        }
        view.findViewById<View>(R.id.btn_info_delete).setOnClickListener {
            // Deletes through the parent's view model; the dialog closes without waiting for the
            // result.
            viewModel.delete(backup)
            dismiss()
        }
    }

    companion object {
        const val TAG = "backup_info"
        private const val ARG_ID = "id"
        private const val ARG_NAME = "name"
        private const val ARG_PATH = "path"
        private const val ARG_DATE = "date"
        private const val ARG_COUNT = "count"

        /**
         * Keys must match those read in onViewCreated. The id is stored as an Int, so getInt finds
         * it.
         */
        fun newInstance(backup: BackupFile) = InfoDialogFragment().apply {
            arguments = bundleOf(
                ARG_ID to backup.id, ARG_NAME to backup.name, ARG_PATH to backup.path,
                ARG_DATE to backup.dateText, ARG_COUNT to backup.itemCountText
            )
        }
    }
}
