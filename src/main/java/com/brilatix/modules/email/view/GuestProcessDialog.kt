/*
 * Shows a confirmation dialog with a close button and a proceed button. Proceed closes the dialog
 * and then runs proceedCallback, and it can be tinted with a color passed in through newInstance.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.brilatix.modules.email.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.databinding.FragmentGuestProcessDialogBinding
import com.brilatix.utils.extensions.getRippleDrawable

class GuestProcessDialog : DialogFragment() {

    var proceedCallback: (() -> Unit)? = null

    /**
     * The color is read from arguments on every access. If the dialog was built without
     * newInstance, this yields Int.MIN_VALUE, which setListeners treats as meaning no color.
     */
    private val primaryColor: Int
        get() = arguments?.getInt(PRIMARY_COLOR, Int.MIN_VALUE) ?: Int.MIN_VALUE

    private var _binding: FragmentGuestProcessDialogBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null at
     * those times.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGuestProcessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        // Both close and proceed are nullable in the binding, so a listener is skipped when the
        // inflated layout lacks that view.
        binding.close?.setOnClickListener {
            dismiss()
        }

        binding.proceed?.run {
            // Int.MIN_VALUE means no primary color was passed in
            if (primaryColor != Int.MIN_VALUE) {
                background = getRippleDrawable(requireContext(), primaryColor)
            }

            setOnClickListener {
                // The dialog is dismissed before the callback runs. The callback is a plain field,
                // so nothing restores it if the fragment is recreated.
                dismiss()
                proceedCallback?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment object lives
        // on.
        _binding = null
    }

    companion object {
        private const val PRIMARY_COLOR = "primaryColor"

        fun newInstance(primaryColor: Int): GuestProcessDialog {
            return GuestProcessDialog().apply {
                arguments = bundleOf(PRIMARY_COLOR to primaryColor)
            }
        }
    }
}
