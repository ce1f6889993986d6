/*
 * Screen that shows the installed version and opens the app page in the web destination. Each time
 * its view is created, it enqueues a one-off CheckAboutUpdateWorker and watches it. On success,
 * the returned version code is compared with the installed one to show the update's name and
 * description or an up-to-date text; a failure shows an error text.
 */
package com.obnenor.expense.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.onboarding.async.FragmentInjectable
import app.onboarding.async.HiltFragmentBase
import app.ui.NavigationDrawerHost
import app.ui.about.AboutInjector
import com.google.android.material.appbar.MaterialToolbar
import com.obnenor.expense.R
import com.obnenor.expense.data.update.CheckAboutUpdateWorker
import com.obnenor.expense.ui.web.WebFragment

/**
 * The app's information, the update the update server announces (checked in the background),
 * and the app's page.
 */
class AboutFragment : HiltFragmentBase(), FragmentInjectable {

    /**
     * Must be set by inject before onViewCreated reads it; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfo

    /**
     * The component must be an AboutInjector, or the cast throws ClassCastException.
     */
    override fun inject(component: Any) = (component as AboutInjector).injectAboutFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.tb_about).setNavigationOnClickListener {
            (requireActivity() as NavigationDrawerHost).openDrawer()
        }
        view.findViewById<TextView>(R.id.tv_app_version).text = getString(R.string.about_version, appInfo.versionName)
        view.findViewById<View>(R.id.btn_app_page).setOnClickListener {
            findNavController().navigate(
                R.id.dest_web,
                bundleOf(WebFragment.ARG_URL to getString(R.string.app_page_url), WebFragment.ARG_TITLE to getString(R.string.about_app_page))
            )
        }
        val updateInfo = view.findViewById<TextView>(R.id.tv_update_info)
        // A new request is built every time the view is created, for example after a rotation, so
        // each creation runs one more check.
        val request = OneTimeWorkRequestBuilder<CheckAboutUpdateWorker>().build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueue(request)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed while the
        // work itself goes on; info can be null before the work is known.
        workManager.getWorkInfoByIdLiveData(request.id).observe(viewLifecycleOwner) { info ->
            when (info?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    val output = info.outputData
                    // A missing version code reads as 0. With a server code of 12 and an installed
                    // code of 10 the update text is shown; with 10 against 10 the up-to-date text
                    // is shown.
                    updateInfo.text = if (output.getInt(CheckAboutUpdateWorker.KEY_VERSION_CODE, 0) > appInfo.versionCode) {
                        getString(
                            R.string.about_update_available,
                            output.getString(CheckAboutUpdateWorker.KEY_VERSION_NAME),
                            output.getString(CheckAboutUpdateWorker.KEY_DESCRIPTION)
                        )
                    } else {
                        getString(R.string.about_up_to_date)
                    }
                }
                WorkInfo.State.FAILED -> updateInfo.setText(R.string.about_update_failed)
                else -> Unit
            }
        }
    }
}
