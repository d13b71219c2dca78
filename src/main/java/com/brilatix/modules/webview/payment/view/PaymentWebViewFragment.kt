/*
 * Shows the payment web page inside the base web view screen and links it to
 * PaymentWebViewPresenter. Dependencies come from a component built lazily from the application's
 * component and this fragment. customScriptAction exposes PaymentWebAppInterface to page script,
 * so a submitted card goes to the presenter and a script error shows a toast. Back handling closes
 * the screen or moves back in web history.
 */
package com.brilatix.modules.webview.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.di.DaggerPaymentWebViewComponent
import com.brilatix.modules.webview.payment.di.PaymentWebViewComponent
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface
import com.brilatix.utils.extensions.hasConnection

class PaymentWebViewFragment : BaseWebViewFragment<PaymentWebViewPresenter, PaymentWebViewContract.View, FragmentWebViewBinding>(),
    PaymentWebViewContract.View {

    /**
     * The component is created on first access, which needs the fragment attached to an activity.
     */
    private val component: PaymentWebViewComponent by lazy {
        DaggerPaymentWebViewComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override fun getViewForBind(): PaymentWebViewContract.View {
        return this
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun getWebView(): WebView = binding.webViewHost

    override fun customScriptAction() {
        // The name "ReactNativeWebView" is the global object that page scripts call.
        binding.webViewHost.addJavascriptInterface(
            PaymentWebAppInterface(
                {
                    // Cards submitted by the page are saved through the presenter, which closes
                    // the screen on success.
                    presenter.savePaymentCard(it)
                },
                {
                    // The error's message is shown as is and may be null.
                    Toast.makeText(requireContext(), it?.message, Toast.LENGTH_SHORT).show()
                }
            ),
            "ReactNativeWebView"
        )
    }

    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        // The screen closes for the toolbar home button, when there is no web history, or when
        // offline; otherwise it goes back one page.
        if (isMenuHomeButton || !presenter.canGoBack() || !requireContext().hasConnection()) {
            requireActivity().finish()
        } else {
            presenter.handleBackPressed()
        }
        // Always true, so the back press counts as handled here.
        return true
    }

    override fun getToolbarId(): Int = R.id.toolbar

    companion object {
        fun newInstance(arguments: Bundle? = null) =
            PaymentWebViewFragment().apply { this.arguments = arguments }
    }
}
