/*
 * Takes a file name, lets the system document picker create the target file, and asks the export
 * view model to write into that file. After the pick, the result callback reads the name from the
 * text field again and passes it with the chosen uri. While the view model reports that it is
 * busy, the save button stays disabled. When the result event arrives, the host activity shows a
 * message and the dialog closes.
 */
package app.core.expense.ui.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.base.fragment.FragmentInjector
import app.base.fragment.HiltFragment
import app.common.EventObserver
import app.core.expense.ui.MainHost
import app.ui.backup.ExportInjector
import app.ui.binding.InputBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.obnenor.expense.R
import com.obnenor.expense.ui.backup.ExportViewModel

/**
 * Asks for a file name and a place (the system's document picker), then exports every expense
 * there in the background and tells how many were written.
 */
class ExportDialogFragment : HiltFragment(), FragmentInjector {

    /**
     * Set by the injector through ExportInjector; read only when an export result arrives.
     */
    lateinit var mainHost: MainHost

    private val viewModel by viewModels<ExportViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. The picker callback accepts null here,
     * but onViewCreated requires a value.
     */
    private var binding: InputBinding? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity result API requires.
     */
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        val name = binding?.textEdit?.text?.toString()
        // A cancelled pick gives a null uri, and a view already destroyed gives a null name;
        // either way no export starts.
        if (uri != null && name != null) viewModel.export(uri, name)
    }

    /**
     * The component must implement ExportInjector; any other component fails with a
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as ExportInjector).injectExportDialogFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_export, container, false)
        val inputBinding = InputBinding(
            view as ConstraintLayout,
            view.findViewById<AppCompatImageButton>(R.id.btn_export_back),
            view.findViewById<MaterialButton>(R.id.btn_export_save),
            view.findViewById<TextInputEditText>(R.id.edt_file_name),
            view.findViewById<TextInputLayout>(R.id.edl_file_name),
            view.findViewById<TextView>(R.id.tv_export_title)
        )
        binding = inputBinding
        return inputBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert because onCreateView has just set the binding.
        val inputBinding = binding!!
        val fileNameLayout = view.findViewById<TextInputLayout>(R.id.edl_file_name)
        // The default name is filled only on first creation, so text the user typed is not
        // overwritten after recreation.
        if (savedInstanceState == null) inputBinding.textEdit.setText(viewModel.defaultFileName)
        inputBinding.backButton.setOnClickListener { dismiss() }
        inputBinding.saveButton.setOnClickListener {
            // Surrounding spaces are removed. A blank name shows an error on the field and never
            // opens the picker.
            val name = inputBinding.textEdit.text?.toString().orEmpty().trim()
            if (name.isEmpty()) {
                fileNameLayout.error = getString(R.string.backup_file_name_empty)
            } else {
                fileNameLayout.error = null
                // The trimmed name becomes the suggested title in the picker; the user may still
                // change it there.
                createDocument.launch(name)
            }
        }
        // The button is disabled while an export runs, so a second picker cannot be opened
        // meanwhile.
        viewModel.isExporting.observe(viewLifecycleOwner) { inputBinding.saveButton.isEnabled = !it }
        // A negative count means the export failed. Otherwise the count selects the plural and
        // fills it, so 3 gives the "exported" plural form for three items.
        viewModel.exportResult.observe(viewLifecycleOwner, EventObserver { count ->
            val message = if (count < 0) getString(R.string.backup_export_failed)
            else resources.getQuantityString(R.plurals.backup_exported, count, count)
            // The message goes through the host activity, so it stays visible after this dialog
            // closes.
            mainHost.showMessage(message, mainHost.snackDuration)
            dismiss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is gone.
        binding = null
    }

    companion object {
        const val TAG = "export"
    }
}
