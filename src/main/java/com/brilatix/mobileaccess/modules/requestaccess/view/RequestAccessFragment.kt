/*
 * Shows the request-access screen as a passive view driven by RequestAccessPresenter.
 * onViewCreated binds the presenter and routes button taps to it. The presenter then calls back
 * through the contract methods to toggle loading, set the no-credentials text, show, hide or
 * enable the button, show a toast or open the confirmation bottom sheet. Localized texts arrive
 * through getLocalizationKeys and setLocalization, and each onResume asks the presenter to refresh
 * the button.
 */
package com.brilatix.mobileaccess.modules.requestaccess.view

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentRequestAccessBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.mobileaccess.utils.MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON
import com.brilatix.mobileaccess.utils.MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_CF
import com.brilatix.mobileaccess.utils.MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_DEFAULT

class RequestAccessFragment: BaseFragment<RequestAccessPresenter, RequestAccessContract.View, FragmentRequestAccessBinding>(),
    RequestAccessContract.View, ConfirmationBottomSheetDialog.DialogBottomSheetListener {

    /**
     * Holds the last map passed to setLocalization, and is null until that first call.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access, which needs the fragment attached because requireActivity throws
     * otherwise; the application object must implement MobileRequestAccessComponentProvider or the
     * cast fails with a ClassCastException.
     */
    private val component: RequestAccessComponent by lazy { (requireActivity().applicationContext as MobileRequestAccessComponentProvider).provideRequestAccessComponent(this) }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRequestAccessBinding =
        FragmentRequestAccessBinding::inflate

    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the click listener is set, so the presenter already has its view when the
        // first tap arrives.
        presenter.bindView(this)
        binding.requestAccess.setOnClickListener { presenter.requestMobileAccess() }
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.requestAccessText, binding.requestAccess)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.requestAccessText)
    }

    override fun showNoCredentialsText(noCredentialsMessage: Spanned) {
        binding.requestAccessText.text = noCredentialsMessage
        // Without LinkMovementMethod the URL spans in the message are drawn but do not react to
        // taps.
        binding.requestAccessText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showRequestAccessButton(isRequestAccessButton: Boolean) {
        setVisible(binding.requestAccess, isRequestAccessButton)
    }

    override fun getViewForBind() = this

    override fun getLocalizationKeys() = listOf(
        MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_DEFAULT,
        MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_CF,
        MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON,
    )

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        // A missing key yields null from the map, which leaves the button with empty text; the
        // other two requested keys are only kept in localizedStrings.
        binding.requestAccess?.text = texts[MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON]
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showDialogBottomSheet() {
        val dialog = ConfirmationBottomSheetDialog.newInstance(primaryColor)
        // Shown on childFragmentManager, so the sheet belongs to this fragment; the tag lets it be
        // found again with findFragmentByTag.
        dialog.show(childFragmentManager, "ConfirmationBottomSheetDialog")
    }

    override fun setRequestAccessButtonEnabled(isEnabled: Boolean) {
        binding.requestAccess.isEnabled = isEnabled
    }

    override fun showToast(toastMessage: String?) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closing the confirmation sheet needs no reaction on this screen, so the callback does
     * nothing.
     */
    override fun onDismiss() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the button reflects state that changed while
        // the screen was hidden.
        presenter.updateRequestAccessButton()
    }

    companion object {
        fun newInstance(): RequestAccessFragment {
            return RequestAccessFragment()
        }
    }
}
