/*
 * Shows a confirmation bottom sheet whose texts come from the presenter and whose fonts and
 * colours come from injected providers. Setup runs in onViewCreated: dependencies are injected,
 * styling and click handlers are applied, then the presenter is bound and asked to load texts,
 * which come back through setLocalization. The confirm button marks the sheet for refresh before
 * dismissing, and onDismiss tells the parent fragment's listener only in that case. The parent
 * fragment must implement the listener, or attaching throws.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.BottomSheetDialogBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter
import javax.inject.Inject

class ConfirmationBottomSheetDialog : BottomSheetDialogFragment(), DialogBottomSheetContract.View {
    private var viewBinding: BottomSheetDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    val binding get() = viewBinding!!

    interface DialogBottomSheetListener {
        fun onDismiss()
    }

    companion object {
        const val TAG = "ConfirmationBottomSheetDialog"
        private const val PRIMARY_COLOR = "primary_color"

        fun newInstance(primaryColor: Int): ConfirmationBottomSheetDialog {
            return ConfirmationBottomSheetDialog().apply {
                arguments = bundleOf(
                    PRIMARY_COLOR to primaryColor,
                )
            }
        }
    }

    /**
     * Set only by the confirm button; onDismiss reads it to decide whether the listener is told.
     */
    private var needRefresh: Boolean = false
    private var localizedStrings: Map<String, String>? = null

    private var dialogBottomSheetListener: DialogBottomSheetListener? = null

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var presenter: DialogBottomSheetPresenter

    /**
     * Built on first use from the application context, which must implement
     * DialogBottomSheetComponentProvider or the cast throws; requireActivity also throws when the
     * fragment is not attached.
     */
    private val component: DialogBottomSheetComponent by lazy {
        (requireActivity().applicationContext as DialogBottomSheetComponentProvider).provideDialogBottomSheetComponent(
            this
        )
    }

    private fun injectDependencies() {
        component.inject(this)
    }

    /**
     * These keys must match the ones setLocalization reads; a key missing from the returned map
     * yields a null text for that view.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("close", "dialog_title", "dialog_description")
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        with(binding) {
            dialogCancel.text = texts["close"]
            dialogDescription.text = texts["dialog_description"]
            dialogTitle.text = texts["dialog_title"]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            BottomSheetDialogBinding.inflate(inflater, container, false)
        return requireNotNull(viewBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the provider reads below and the presenter calls at the end, since
        // those lateinit properties throw until injection sets them.
        injectDependencies()

        // Clears the dialog window's default background so only the inflated layout's background
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        applyToViews(fontsProvider.headerFont,
            binding.dialogTitle)
        applyToViews(fontsProvider.bodyFont,
            binding.dialogDescription,
            binding.confirmActionButton,
            binding.dialogCancel)               

        val primaryColorCode = colorsProvider.defaultTextColor
        setColorToViews(primaryColorCode, binding.dialogTitle, binding.dialogDescription)

        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        // Confirming closes the sheet and lets the parent refresh; Cancel only closes it.
        binding.confirmActionButton.setOnClickListener {
            needRefresh = true
            dismiss()
        }

        // Bound as the other screens bind theirs: the presenter loads the sheet's texts.
        presenter.bindView(this)
        // Must follow bindView: the presenter reads the keys from the bound view, and with no view
        // bound the load is skipped.
        presenter.onViewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a confirmed sheet asks the parent to refresh.
        if (needRefresh) {
            dialogBottomSheetListener?.onDismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, so a sheet shown directly from an activity has a
        // null parentFragment and throws here.
        if (parentFragment is DialogBottomSheetListener) {
            dialogBottomSheetListener = parentFragment as DialogBottomSheetListener?
        } else throw RuntimeException("$parentFragment must implement DialogBottomSheetListener")
    }

    override fun onDetach() {
        super.onDetach()
        dialogBottomSheetListener = null
    }

    override fun showLoading() {
        with(binding) {
            progressLayout.isVisible = true
            // isInvisible keeps the views' space in the layout, so the sheet keeps its size while
            // loading; hideLoading shows them again.
            dialogCancel.isInvisible = true
            confirmActionButton.isInvisible = true
            dialogDescription.isInvisible = true
            dialogTitle.isInvisible = true
        }
    }

    override fun hideLoading() {
        with(binding) {
            progressLayout.isVisible = false
            dialogCancel.isVisible = true
            dialogDescription.isVisible = true
            confirmActionButton.isVisible = true
            dialogTitle.isVisible = true
        }
    }

    override fun onDestroyView() {
        // Unbinding before viewBinding is cleared means a late localization callback finds no view
        // instead of touching a released binding.
        presenter.unbindView()
        super.onDestroyView()
        viewBinding = null
    }
}
