/*
 * Shows a web page inside the base web view fragment, with a toolbar whose title comes from the
 * launch arguments. Its dependencies come from a per-fragment component built lazily from the
 * application's component. The base class drives the hooks here for binding, fonts, colors and the
 * web view. When the arguments carry no title, page titles reported by the presenter fill the
 * toolbar instead.
 */
package com.brilatix.modules.webview.simple.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.modules.webview.simple.di.DaggerSimpleWebViewComponent
import com.brilatix.modules.webview.simple.di.SimpleWebViewComponent
import com.brilatix.modules.webview.simple.presenter.SimpleWebViewPresenter

class SimpleWebViewFragment : BaseWebViewFragment<SimpleWebViewPresenter, SimpleWebViewContract.View, FragmentWebViewBinding>(),
        SimpleWebViewContract.View {

    companion object {

        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.simple.SimpleWebViewFragment.ARGUMENT_TOOLBAR_TITLE"

        fun newInstance(arguments: Bundle? = null): SimpleWebViewFragment =
                SimpleWebViewFragment().apply {
                    setArguments(arguments)
                }
    }

    /**
     * Built on first access, so the fragment must already be attached to an activity whose
     * application is HqoApplication, or the cast fails.
     */
    private val component: SimpleWebViewComponent by lazy {
        DaggerSimpleWebViewComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
            FragmentWebViewBinding::inflate

    override fun getViewForBind(): SimpleWebViewContract.View {
        return this
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(
                binding.toolbar.webViewToolbarTitle
        )
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
                binding.toolbar.webViewToolbarTitle
        )

        // The back icon gets the same text color as the title.
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.webViewToolbarTitle?.text = title
    }

    /**
     * A non-blank argument title always wins. With the title "Help", page titles are ignored; with
     * no title argument, each received page title replaces the previous one.
     */
    override fun setTitle(webPageTitle: String) {
        if (title.isBlank()) {
            binding.toolbar.webViewToolbarTitle?.text = webPageTitle
        }
    }

    override fun customScriptAction() {
    }

    override fun getWebView(): WebView {
        return binding.webViewHost
    }

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * Empty when there are no arguments or no title entry, which setTitle treats as blank.
     */
    private val title: String
        get() = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""
}
