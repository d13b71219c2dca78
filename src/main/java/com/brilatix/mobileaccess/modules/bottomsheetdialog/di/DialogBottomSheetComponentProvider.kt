/*
 * The dialog passes itself and gets a component bound to that instance, ready for its inject call.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog

/**
 * Implemented by the application object; the dialog reaches it through its application context.
 */
interface DialogBottomSheetComponentProvider {
    fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent
}
