/*
 * Dagger subcomponent for one ConfirmationBottomSheetDialog; binding the instance lets its
 * module's classes inject that dialog.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per dialog by the app component, with the dialog bound into the graph.
 */
@Subcomponent(modules = [DialogBottomSheetModule::class])
interface DialogBottomSheetComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a new component, tied to the dialog passed in.
         */
        fun create(@BindsInstance dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent
    }

    /**
     * Fills the dialog's injected fields.
     */
    fun inject(dialog: ConfirmationBottomSheetDialog)
}
