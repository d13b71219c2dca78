/*
 * Loads a web page into a WebView, driven by the fragment's arguments and a presenter. In
 * onViewCreated the fragment reads the URL, an optional script and a default-script flag from its
 * arguments and passes them to presenter.loadWebPage, but only if the URL is valid. loadWebPage
 * then sets up the WebView's settings, installs any clients the presenter supplies, runs the
 * subclass hook when a script is given, and starts loading. Loading state is shown through the
 * activity's progress indicator, and close ends the host activity.
 */
package com.brilatix.core.modules.webview.view

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView

import androidx.viewbinding.ViewBinding

import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getOrFallback

abstract class BaseWebViewFragment<PresenterType : BaseWebViewPresenter, ViewType : BaseWebViewContract.View,
        ViewBindingType : ViewBinding> : BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>(),
    BaseWebViewContract.View {

    /**
     * Bundle keys for the fragment's arguments; onViewCreated reads all three.
     */
    companion object {
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
    }

    abstract override fun getViewForBind(): ViewType


    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        with(webView) {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)

            // A client is replaced only when the presenter returns non-null; a null result keeps
            // whatever client the WebView already has.
            presenter.getWebViewClient(url, customScript, needDefaultScript)?.also {
                webViewClient = it
            }
            presenter.getWebChromeClient()?.also {
                webChromeClient = it
            }
            // The subclass hook runs before loadUrl, so anything it sets up is in place before the
            // page begins loading.
            if (customScript != null) {
                customScriptAction()
            }
            loadUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()?.let {
            if (it.isNotEmpty() && URLUtil.isValidUrl(it)) {
                presenter.loadWebPage(
                    it,
                    arguments?.getOrFallback(ARGUMENT_SCRIPT_TO_LOAD, ""),
                    arguments?.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true) ?: true
                )
            }
        }
    }

    abstract fun customScriptAction()

    /**
     * This finishes the whole host activity rather than only removing this fragment.
     */
    override fun close() {
        requireActivity().finish()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * No keys are requested, and setLocalization ignores whatever it is given.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()
    override fun setLocalization(texts: Map<String, String>) {}
}
