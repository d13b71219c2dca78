/*
 * Shows a web page under a toolbar and links the page's scripts to the presenter, overriding the
 * base web view fragment's hooks for injection, fonts, colors and script setup. Dependencies come
 * from a lazily built component layered on the application's component. customScriptAction
 * registers one JavaScript object whose callbacks forward each page request to a presenter
 * handler, or to back navigation. The toolbar shows the title from the arguments, and the page's
 * title only when that argument is blank.
 */
package com.brilatix.modules.webview.combined.view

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
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.di.DaggerCombinedWebViewComponent
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import com.brilatix.modules.webview.combined.webinterface.CombinedSdkWebAppInterface

class CombinedWebViewFragment : BaseWebViewFragment<CombinedWebViewPresenter, CombinedWebViewContract.View, FragmentWebViewBinding>(),
    CombinedWebViewContract.View {

    /**
     * Built on first access, so it needs an attached activity whose application is an
     * HqoApplication; otherwise the cast throws.
     */
    private val component by lazy {
        DaggerCombinedWebViewComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read again on every access; a missing bundle gives an empty string, which setTitle treats as
     * no title given.
     */
    private val title: String
        get() = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""

    override fun getViewForBind(): CombinedWebViewContract.View = this
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the argument title at once; a blank value lets setTitle fill in the page title
        // later.
        binding.toolbar.webViewToolbarTitle?.text = title
    }

    override val backIconResId: Int get() = R.drawable.ic_close_black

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

    override fun getWebView(): WebView = binding.webViewHost


    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun customScriptAction() {
        // The lambdas are passed by position, so their order must match the interface
        // constructor's parameters; each one casts presenter to CombinedWebViewPresenter to reach
        // its handler.
        binding.webViewHost.addJavascriptInterface(
            CombinedSdkWebAppInterface(
                { data -> (presenter as CombinedWebViewPresenter).handleInit(data) },
                { (presenter as CombinedWebViewPresenter).handleGetJwt()},
                { (presenter as CombinedWebViewPresenter).handleGetUser() },
                { (presenter as CombinedWebViewPresenter).handleGetCurrentBuilding() },
                { (presenter as CombinedWebViewPresenter).handleGetBuildings ()  },
                { data -> (presenter as CombinedWebViewPresenter).handleGetStorage(data)  },
                { key, data -> (presenter as CombinedWebViewPresenter).handleSetStorage(key, data) },
                { (presenter as CombinedWebViewPresenter).handleGetPaymentMethods () },
                { token, stateJson -> (presenter as CombinedWebViewPresenter).handleTokenizePaymentCard(token, stateJson) },
                { handleBackButtonClick() },
            ),
            ANDROID_JAVASCRIPT_INTERFACE
        )
    }

    override fun setTitle(webPageTitle: String) {
        // Example: opened with title "Menu", the page title is ignored; opened with no title, the
        // page title replaces the empty toolbar text.
        if (title.isBlank()) {
            binding.toolbar.webViewToolbarTitle?.text = webPageTitle
        }
    }

    companion object {
        const val ARGUMENT_TOOLBAR_TITLE =
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE"
        /**
         * Name under which pages reach the bridge as a global JavaScript object, so page scripts
         * depend on it staying the same.
         */
        const val ANDROID_JAVASCRIPT_INTERFACE = "Android"

        fun newInstance(
            arguments: Bundle? = null
        ) = CombinedWebViewFragment().apply {
            // The bundle is attached as given, so the activity's extras, including the toolbar
            // title key, become these arguments.
            this.arguments = arguments
        }
    }
}
