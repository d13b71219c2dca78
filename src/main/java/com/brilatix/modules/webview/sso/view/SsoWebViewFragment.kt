/*
 * Shows the sign-in page in a WebView and returns the final redirect URL to the caller. When the
 * view is created, it reads the start URL and the redirect prefix from its arguments, checks the
 * URL, sets up the WebView and installs the presenter's clients. The presenter calls
 * handleRedirectUrl once the redirect prefix is reached, and this sets RESULT_OK with the URL and
 * finishes the activity. Back presses either step back through the presenter's history or close
 * the activity.
 */
package com.brilatix.modules.webview.sso.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.di.DaggerSsoWebViewComponent
import com.brilatix.modules.webview.sso.di.SsoWebViewComponent
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter
import com.brilatix.utils.extensions.hasConnection

public class SsoWebViewFragment : BaseWebViewFragment<SsoWebViewPresenter, SsoWebViewContract.View, FragmentWebViewBinding>(),
    SsoWebViewContract.View {

    public companion object {
        const val ARGUMENT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_REDIRECT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD"
        /**
         * This fixed user agent replaces the WebView default for every page this fragment loads.
         */
        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android 10; wv) AppleWebKit/537.36 " +
                "(KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36"

        fun newInstance(arguments: Bundle? = null): SsoWebViewFragment {
            val fragment = SsoWebViewFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun getViewForBind(): SsoWebViewContract.View {
        return this@SsoWebViewFragment
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding {
        return FragmentWebViewBinding::inflate
    }

    override fun injectDependencies() {
        component.inject(this@SsoWebViewFragment)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyBoldFont(), binding.toolbar.webViewToolbarTitle)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * The component is built lazily on first injection. It throws if the fragment has no activity
     * or if the application is not an HqoApplication.
     */
    private val component: SsoWebViewComponent by lazy {
        DaggerSsoWebViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this@SsoWebViewFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()
            ?.takeIf { url -> url.isNotEmpty() && URLUtil.isValidUrl(url) }
            ?.let {
                loadWebPage(it, arguments?.getString(ARGUMENT_REDIRECT_URL_TO_LOAD, null))
            }
    }

    override fun getWebView(): WebView {
        return binding.webViewHost
    }

    override fun loadWebPage(url: String, redirectUrl: String?) {
        getWebView().apply {
            // JavaScript, DOM storage and multiple windows are turned on before the client is set
            // and the URL is loaded, so the first page already runs with them.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            // A new client is built on each call, so the empty-page retry flag starts fresh for
            // every loadWebPage.
            presenter.getWebViewClient(url, redirectUrl)?.let { webViewClient = it }
            presenter.getWebChromeClient()?.let { webChromeClient = it }
            // The agent is set before loadUrl so that the first request already sends it.
            settings.userAgentString = USER_AGENT
            loadUrl(url)
        }
    }

    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        // The activity closes when the home button is used, when there is no history to go back
        // to, or when offline. In every other case the presenter handles the step back, and true
        // is always returned.
        return if (isMenuHomeButton ||
            !presenter.canGoBack() ||
            !requireContext().hasConnection()) {
            requireActivity().finish()
            true
        } else {
            presenter.handleBackPressed()
            true
        }
    }

    override fun handleRedirectUrl(url: String) {
        requireActivity().apply {
            // The caller reads the URL from the result intent under FULL_REDIRECT_URL.
            val returnIntent = Intent()
            returnIntent.putExtra(SsoWebViewActivity.FULL_REDIRECT_URL, url)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * The sign-in flow runs no custom script.
     */
    override fun customScriptAction() {}
}
