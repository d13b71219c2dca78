/*
 * Makes DialogBottomSheetContract.Presenter resolve to DialogBottomSheetPresenter; the binding is
 * unscoped, so each injection gets a new presenter unless that class carries a scope.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class DialogBottomSheetModule {
    @Binds
    abstract fun bindPresenter(presenter: DialogBottomSheetPresenter): DialogBottomSheetContract.Presenter
}
