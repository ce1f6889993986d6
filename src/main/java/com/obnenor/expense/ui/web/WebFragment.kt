/*
 * Web page screen. onCreateView inflates frag_web and builds the WebPageBinding by hand from its
 * views. onViewCreated fills the title, wires back navigation and a WebViewClient that toggles the
 * loading view, then loads the URL, and onDestroyView drops the binding. The binding field is the
 * one piece of state that these steps and the page callbacks share.
 */
package com.obnenor.expense.ui.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.core.expense.ui.MainHost
import app.onboarding.async.FragmentInjectable
import app.onboarding.async.HiltFragmentBase
import app.ui.binding.FrameLayoutBinding
import app.ui.binding.WebPageBinding
import app.ui.category.CategoryInjector
import com.obnenor.expense.R

/**
 * Shows the page it is opened with ([ARG_URL]) under a title ([ARG_TITLE]), with a loading
 * indicator and a back button.
 */
class WebFragment : HiltFragmentBase(), FragmentInjectable {

    /**
     * Set by injection before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainHost: MainHost

    private var binding: WebPageBinding? = null

    override fun inject(component: Any) = (component as CategoryInjector).injectWebFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_web, container, false)
        // The cast needs the root of frag_web to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val pageBinding = WebPageBinding(
            view as ConstraintLayout,
            view.findViewById<AppCompatImageButton>(R.id.btn_web_back),
            view.findViewById<ProgressBar>(R.id.pb_web_loading),
            FrameLayoutBinding(view.findViewById<FrameLayout>(R.id.fl_web_loading)),
            view.findViewById<TextView>(R.id.tv_web_title),
            view.findViewById<WebView>(R.id.wv_page)
        )
        binding = pageBinding
        return pageBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainHost.hideAddButton()
        val pageBinding = binding!!
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments; a missing title leaves the text empty.
        val args = requireArguments()
        pageBinding.titleText.text = args.getString(ARG_TITLE)
        pageBinding.backButton.setOnClickListener { findNavController().navigateUp() }
        pageBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The binding?. calls let a page event that arrives after onDestroyView do
                // nothing.
                binding?.loadingView?.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.loadingView?.isVisible = false
            }
        }
        // A missing URL becomes an empty string rather than null.
        pageBinding.webView.loadUrl(args.getString(ARG_URL).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
    }
}
