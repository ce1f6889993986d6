/*
 * Lets the user pick any file through the system picker and hands it to the import view model. The
 * dialog then mirrors the view model's state: loading progress, file name, item count, and whether
 * the file can be imported. Starting the import returns a work id, which goes to the activity
 * through messageHost before the dialog closes, so the activity can follow the background work.
 */
package app.core.expense.ui.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.fragment.FragmentInjector
import app.base.fragment.HiltFragment
import app.common.EventObserver
import app.core.expense.ui.MainHost
import app.core.expense.ui.MessageHost
import app.ui.backup.ImportInjector
import com.obnenor.expense.R
import com.obnenor.expense.ui.backup.ImportViewModel

/**
 * Lets the user pick a file, shows how many items it holds (or that it is no backup), and
 * imports it in the background; the activity tells when the import is done.
 */
class ImportDialogFragment : HiltFragment(), FragmentInjector {

    lateinit var mainHost: MainHost

    /**
     * Receives the id of the import work; set by the injector through ImportInjector.
     */
    lateinit var messageHost: MessageHost

    private val viewModel by viewModels<ImportViewModel>()

    /**
     * A cancelled pick returns null and leaves the current selection as it was.
     */
    private val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.selectFile(uri)
    }

    /**
     * The component must implement ImportInjector, or the cast throws.
     */
    override fun inject(component: Any) = (component as ImportInjector).injectImportDialogFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_import, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<View>(R.id.pb_import)
        val fileName = view.findViewById<TextView>(R.id.tv_import_file_name)
        val itemCount = view.findViewById<TextView>(R.id.tv_import_item_count)
        val notBackup = view.findViewById<View>(R.id.tv_not_backup)
        val importButton = view.findViewById<View>(R.id.btn_import_start)
        view.findViewById<View>(R.id.btn_choose_file).setOnClickListener {
            // Any file type is offered; whether the file is a backup is decided only after it is
            // read.
            openDocument.launch(arrayOf(MIME_TYPE_ANY))
        }
        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver { progress.isVisible = it })
        viewModel.fileName.observe(viewLifecycleOwner) { fileName.text = it }
        // A non-null count shows the count label, hides the not-a-backup note and shows an enabled
        // import button. A null count only clears the label.
        viewModel.itemCountText.observe(viewLifecycleOwner) { count ->
            itemCount.text = count?.let { getString(R.string.backup_item_count_label, it) }
            if (count != null) {
                notBackup.isVisible = false
                importButton.isVisible = true
                importButton.isEnabled = true
            }
        }
        // Whatever its value, this event hides the import button and shows the not-a-backup note.
        viewModel.importButtonVisible.observe(viewLifecycleOwner, EventObserver {
            importButton.isVisible = false
            notBackup.isVisible = true
        })
        // This event only disables the button; a later non-null count enables it again.
        viewModel.importEnabled.observe(viewLifecycleOwner, EventObserver { importButton.isEnabled = false })
        importButton.setOnClickListener {
            // A null id means no import started, and the dialog then stays open.
            val workId = viewModel.startImport() ?: return@setOnClickListener
            // The id goes to the activity before dismiss, while this fragment is still attached.
            messageHost.onIdSelected(workId)
            dismiss()
        }
    }

    companion object {
        const val TAG = "import"
        const val MIME_TYPE_ANY = "*/*"
    }
}
