/*
 * Shows a web page in a toolbar screen with optional back and forward buttons. onViewCreated sets
 * the toolbar title from the arguments, hands a trimmed, valid URL to the presenter, and either
 * wires the footer buttons or hides them. loadWebPage configures the WebView, takes its clients
 * from the presenter and installs a JavaScript bridge. The bridge's callbacks refresh button
 * state, finish through the presenter or hide the footer. A page title replaces the toolbar text
 * only when no title was passed in.
 */
package com.brilatix.modules.microfrontend.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.runOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentMicroFrontendBinding
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.di.DaggerMicroFrontendComponent
import com.brilatix.modules.microfrontend.di.MicroFrontendComponent
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter
import com.brilatix.modules.microfrontend.webinterface.MicroFrontendWebViewInterfaceCallback
import com.brilatix.modules.microfrontend.webinterface.WebViewInterface

class MicroFrontendFragment :
    BaseToolbarFragment<MicroFrontendPresenter, MicroFrontendContract.View, FragmentMicroFrontendBinding>(),
    MicroFrontendContract.View {

    companion object {
        /**
         * Page scripts reach the bridge object under this global name.
         */
        const val JAVASCRIPT_INTERFACE = "ReactNativeWebView"
        const val USER_AGENT = "Mozilla/5.0"

        /**
         * Null arguments give an empty title, no URL to load and navigation enabled.
         */
        fun newInstance(arguments: Bundle? = null): MicroFrontendFragment {
            val fragment = MicroFrontendFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMicroFrontendBinding {
        return FragmentMicroFrontendBinding::inflate
    }

    /**
     * Built on first use, which needs an attached activity whose application is HqoApplication; a
     * null activity or another application class makes the cast throw.
     */
    private val component: MicroFrontendComponent by lazy {
        DaggerMicroFrontendComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun loadWebPage(url: String) {
        binding.webViewHost.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            webViewClient = presenter.getWebViewClient()
            webChromeClient = presenter.getWebChromeClient()
            settings.userAgentString = USER_AGENT
            // The page calls these callback methods on the bridge thread, so each one either posts
            // to the main thread or goes through the presenter.
            addJavascriptInterface(
                WebViewInterface(
                    object : MicroFrontendWebViewInterfaceCallback {
                        override fun onNavigationStateChanged() {
                            updateNavigationState()
                        }

                        override fun finish() {
                            presenter.handleFinish()
                        }

                        override fun hideBottomNavigationBar() {
                            handleHideBottomNavigationBar()
                        }
                    }
                ),
                JAVASCRIPT_INTERFACE
            )
        }.loadUrl(url)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): MicroFrontendContract.View = this

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * Missing arguments or key give an empty string, and a blank title lets setTitle show the
     * page's own title instead.
     */
    private val title: String
        get() = arguments?.let {
            it.getOrFallback(MicroFrontendActivity.TOOLBAR_TITLE, "")
        }.orEmpty()

    private val isNavigationEnabled: Boolean
        get() = arguments?.getBoolean(MicroFrontendActivity.IS_NAVIGATION_ENABLED) ?: true

    override fun updateNavigationState() {
        // Can be called from the bridge thread, so the WebView is only queried on the main thread;
        // a button that is null in the binding is skipped.
        runOnMainThread {
            if ((binding.webViewHost != null)) {
                binding.backButton?.apply {
                    isEnabled = binding.webViewHost.canGoBack()
                }
                binding.forwardButton?.apply {
                    isEnabled = binding.webViewHost.canGoForward()
                }
            }
        }
    }

    override fun goBack() {
        binding.webViewHost.goBack()
    }

    override fun goForward() {
        binding.webViewHost.goForward()
    }

    override fun setTitle(webPageTitle: String) {
        // Example: launched with title "" and a page titled "Docs", the toolbar shows "Docs";
        // launched with "Help", it keeps "Help".
        if (title.isBlank()) {
            binding.toolbar.webViewToolbarTitle.text = webPageTitle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.webViewToolbarTitle.text = title
        arguments?.let { it.getOrFallback(MicroFrontendActivity.URL_TO_LOAD, "") }?.trim()
            ?.takeIf { it.isNotEmpty() && URLUtil.isValidUrl(it) }?.apply {
                presenter.handleUrl(this)
            }
        // Without navigation the whole footer is hidden, not just the buttons.
        if (isNavigationEnabled) setNavigation()
        else binding.footerGroup.setVisible(false)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.toolbar.webViewToolbarTitle)
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.toolbar.webViewToolbarTitle
        )
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the whole hosting activity rather than going back in
        // web history.
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @get:DrawableRes
    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    private fun setNavigation() {
        binding.backButton?.apply {
            // Both start disabled until the page reports a history change through the bridge and
            // updateNavigationState enables them.
            isEnabled = false
            setOnClickListener { goBack() }
        }
        binding.forwardButton?.apply {
            isEnabled = false
            setOnClickListener { goForward() }
        }
    }

    override fun showLoading() {
        // Loading is shown through the activity's progress indicator, not a view inside this
        // fragment.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    private fun handleHideBottomNavigationBar() {
        // Called by the page on the bridge thread; views are only touched on the main thread.
        runOnMainThread { binding.footerGroup.setVisible(false) }
    }
}
