/*
 * Shows a web page whose script talks back to the app through a JavaScript bridge. The fragment
 * builds its Dagger component lazily from the application-wide component and supplies its binding,
 * toolbar styling and web view to the base class. In customScriptAction it registers a
 * SdkWebAppInterface whose callbacks forward each page request to the presenter. Page messages
 * flow from the script, through SdkWebAppInterface parsing, into this fragment's callback object,
 * and then into the presenter's handle methods.
 */
package com.brilatix.modules.webview.sdk.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.modules.webview.sdk.di.DaggerSdkWebViewComponent
import com.brilatix.modules.webview.sdk.di.SdkWebViewComponent
import com.brilatix.modules.webview.sdk.presenter.SdkWebViewPresenter
import com.brilatix.modules.webview.sdk.webinterface.SdkWebAppInterface
import com.brilatix.modules.webview.sdk.webinterface.SdkWebAppInterfaceCallback

class SdkWebViewFragment : BaseWebViewFragment<SdkWebViewPresenter, SdkWebViewContract.View, FragmentWebViewBinding>(),
    SdkWebViewContract.View {

    companion object {
        /**
         * Name the page's script uses to reach the bridge object, as in
         * window.Android.getUser(...).
         */
        const val ANDROID_JAVASCRIPT_INTERFACE = "Android"

        /**
         * Passes the bundle through unchanged as the arguments, so a null bundle leaves the
         * fragment with no arguments.
         */
        fun newInstance(arguments: Bundle? = null): SdkWebViewFragment {
            val fragment = SdkWebViewFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Built on first access, which needs an attached activity whose application is HqoApplication;
     * otherwise the cast throws.
     */
    private val component: SdkWebViewComponent by lazy {
        DaggerSdkWebViewComponent.factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    override fun getViewForBind(): SdkWebViewContract.View {
        return this
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding {
        return FragmentWebViewBinding::inflate
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        binding.toolbar.run {
            applyToViews(fontsProvider.bodyBoldFont, webViewToolbarTitle)
        }
    }

    override fun applyColors() {
        binding.toolbar.run {
            setColorToViews(colorsProvider.defaultTextColor, webViewToolbarTitle)
            setBackIconColorId(colorsProvider.defaultTextColor)
        }
    }

    override fun getWebView(): WebView {
        return binding.webViewHost
    }

    override fun customScriptAction() {
        // WebView calls bridge methods on its own background thread rather than the main thread,
        // so each callback below runs there and reaches the presenter from that thread.
        binding.webViewHost.addJavascriptInterface(SdkWebAppInterface(object : SdkWebAppInterfaceCallback {

            // Every callback casts the presenter field to SdkWebViewPresenter, and the cast throws
            // if the bound presenter is another type.
            override fun init(appUUID: String) {
                (presenter as SdkWebViewPresenter).handleInit(appUUID)
            }

            override fun getJwt() {
                (presenter as SdkWebViewPresenter).handleGetJwt()
            }

            override fun getUser() {
                (presenter as SdkWebViewPresenter).handleGetUser()
            }

            override fun getBuilding() {
                (presenter as SdkWebViewPresenter).handleGetCurrentBuilding()
            }

            override fun getBuildings() {
                (presenter as SdkWebViewPresenter).handleGetBuildings()
            }

            override fun getStorage(key: String) {
                (presenter as SdkWebViewPresenter).handleGetStorage(key)
            }

            override fun setStorage(key: String, value: String) {
                (presenter as SdkWebViewPresenter).handleSetStorage(key, value)
            }

            override fun getPaymentMethods() {
                (presenter as SdkWebViewPresenter).handleGetPaymentMethods()
            }

            override fun tokenizeCard(cardId: Long, gatewayId: Long) {
                (presenter as SdkWebViewPresenter).handleTokenizePaymentCard(cardId, gatewayId)
            }

            // A back request from the page reuses handleBackButtonClick instead of going to the
            // presenter.
            override fun back() {
                handleBackButtonClick()
            }

        }), ANDROID_JAVASCRIPT_INTERFACE)
    }

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

}
