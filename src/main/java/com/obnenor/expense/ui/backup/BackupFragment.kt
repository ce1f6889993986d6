/*
 * Screen that lists the recorded backups from BackupViewModel and shows an empty text when there
 * are none. It opens child dialogs: export and import from the buttons, and an InfoDialogFragment
 * for a tapped backup. The export button's enabled state follows canExport.
 */
package com.obnenor.expense.ui.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.expense.ui.MainHost
import app.core.expense.ui.backup.ExportDialogFragment
import app.core.expense.ui.backup.ImportDialogFragment
import app.core.expense.ui.common.dialog.InfoDialogFragment
import app.onboarding.async.FragmentInjectable
import app.onboarding.async.HiltFragmentBase
import app.ui.NavigationDrawerHost
import app.ui.backup.BackupAdapter
import app.ui.backup.BackupInjector
import com.google.android.material.appbar.MaterialToolbar
import com.obnenor.expense.R

/**
 * The backup screen: the backups made; export, import, and a backup's sheet (share, delete).
 */
class BackupFragment : HiltFragmentBase(), FragmentInjectable {

    /**
     * Must be set by inject before the view is created, because onViewCreated uses it at once to
     * hide the add button.
     */
    lateinit var mainHost: MainHost

    /**
     * Scoped to this fragment, so the list and the flag survive rotation but not leaving the
     * screen.
     */
    private val viewModel by viewModels<BackupViewModel>()

    override fun inject(component: Any) = (component as BackupInjector).injectBackupFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_backup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainHost.hideAddButton()
        view.findViewById<MaterialToolbar>(R.id.tb_backup).setNavigationOnClickListener {
            (requireActivity() as NavigationDrawerHost).openDrawer()
        }
        // Dialogs go to childFragmentManager, so they belong to this fragment and are restored
        // with it.
        val adapter = BackupAdapter { backup ->
            InfoDialogFragment.newInstance(backup).show(childFragmentManager, InfoDialogFragment.TAG)
        }
        view.findViewById<RecyclerView>(R.id.rv_backups).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val emptyText = view.findViewById<TextView>(R.id.tv_no_backup)
        viewModel.backups.observe(viewLifecycleOwner) { backups ->
            adapter.submitList(backups)
            // An empty list shows the text while the RecyclerView stays in place; any backup hides
            // the text.
            emptyText.isVisible = backups.isEmpty()
        }
        val exportButton = view.findViewById<View>(R.id.btn_export)
        // Until canExport's first value arrives, the button keeps the enabled state set in the
        // layout; with 0 expenses it becomes disabled.
        viewModel.canExport.observe(viewLifecycleOwner) { exportButton.isEnabled = it }
        exportButton.setOnClickListener {
            ExportDialogFragment().show(childFragmentManager, ExportDialogFragment.TAG)
        }
        view.findViewById<View>(R.id.btn_import).setOnClickListener {
            ImportDialogFragment().show(childFragmentManager, ImportDialogFragment.TAG)
        }
    }
}
