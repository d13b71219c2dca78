/*
 * Shows a one-button result dialog after a password update attempt. newInstance passes the title,
 * message, button text, success flag and an optional button color through the arguments bundle.
 * onCreate copies those arguments into fields. onViewCreated injects the fonts provider through
 * the Dagger component and fills the inflated binding, and applyFonts styles the three text views.
 * Tapping the button dismisses the dialog and then runs buttonCallback, which the caller sets
 * directly on the instance.
 */
package com.brilatix.modules.updatepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdatePasswordDialogBinding
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordResultFragmentDialogComponent
import com.brilatix.modules.updatepassword.di.UpdatePasswordResultFragmentDialogComponent
import com.brilatix.utils.extensions.getRippleDrawable
import javax.inject.Inject

class UpdatePasswordResultDialogFragment: DialogFragment() {

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var _binding: FragmentUpdatePasswordDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because casting a null _binding
     * to the non-null binding type fails.
     */
    val binding get() = _binding as FragmentUpdatePasswordDialogBinding
    /**
     * Built on first access, which needs the fragment attached to an activity whose application is
     * an HqoApplication.
     */
    private val component: UpdatePasswordResultFragmentDialogComponent by lazy {
        DaggerUpdatePasswordResultFragmentDialogComponent.factory()
            .create(
                component = (activity?.application as HqoApplication).component,
                fragment = this
            )
    }
    private var dialogTitle: String = ""
    private var dialogMessage: String = ""
    private var dialogButton: String = ""
    private var isSuccess: Boolean = true
    /**
     * Int.MIN_VALUE marks that no color was given, so that exact value is never applied as a
     * button background.
     */
    private var primaryColor: Int = Int.MIN_VALUE

    /**
     * Not stored in the arguments, so a fragment the system recreates starts with this null and
     * its button click only dismisses.
     */
    var buttonCallback: (() -> Unit)? = null

    companion object {
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_BUTTON = "dialogButton"
        private const val PRIMARY_COLOR = "primaryColor"
        private const val IS_SUCCESS = "isSuccess"

        fun newInstance(
            dialogTitle: String?,
            dialogMessage: String?,
            dialogButton: String?,
            @ColorInt primaryColor: Int,
            isSuccess: Boolean
        ) = UpdatePasswordResultDialogFragment().apply {
            arguments = bundleOf(
                DIALOG_TITLE to dialogTitle,
                DIALOG_MESSAGE to dialogMessage,
                DIALOG_BUTTON to dialogButton,
                IS_SUCCESS to isSuccess,
                PRIMARY_COLOR to primaryColor
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.getString returns the default for a missing key or a stored null, so a null title
        // passed to newInstance ends up as an empty string.
        dialogTitle = arguments?.getString(DIALOG_TITLE, "") ?: ""
        dialogMessage = arguments?.getString(DIALOG_MESSAGE, "") ?: ""
        dialogButton = arguments?.getString(DIALOG_BUTTON, "") ?: ""
        isSuccess = arguments?.getBoolean(IS_SUCCESS, true) ?: true
        primaryColor = arguments?.getInt(PRIMARY_COLOR, Int.MIN_VALUE) ?: Int.MIN_VALUE
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePasswordDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before applyFonts below, which reads the lateinit fontsProvider.
        component.inject(this)
        with(binding) {

            updatePasswordDialogContainer.applyDefaultOutlineProvider(
                roundArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
                radius = resources.getDimensionPixelSize(R.dimen.default_card_corners_radius),
            )

            updatePasswordDialogImage.setVisible(isSuccess)
            updatePasswordDialogTitle.text = dialogTitle
            updatePasswordDialogMessage.text = dialogMessage
            updatePasswordDialogButton.text = dialogButton
            // dismiss runs before the callback, so whatever the callback does happens after the
            // dialog's dismissal has been requested.
            updatePasswordDialogButton.setOnClickListener {
                dismiss()
                buttonCallback?.invoke()
            }
            if (primaryColor != Int.MIN_VALUE) {
                updatePasswordDialogButton.background = getRippleDrawable(requireContext(), primaryColor)
            }

        }
        applyFonts()
    }

    private fun applyFonts(){
        with(binding) {
            applyToViews(fontsProvider.bodyBoldFont, updatePasswordDialogButton)
            applyToViews(fontsProvider.titleFont, updatePasswordDialogTitle)
            applyToViews(fontsProvider.bodyRegularFont, updatePasswordDialogMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself may live on.
        _binding = null
    }
}
