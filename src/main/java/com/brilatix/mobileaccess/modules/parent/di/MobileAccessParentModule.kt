/*
 * Dagger module for the MobileAccessParent screen. It holds two bindings, so requests for the
 * contract's Presenter and Router resolve to MobileAccessParentPresenter and
 * MobileAccessParentRouter, and Dagger must be able to construct both itself.
 */
package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.parent.router.MobileAccessParentRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class MobileAccessParentModule {
    @Binds
    abstract fun bindPresenter(presenter: MobileAccessParentPresenter): MobileAccessParentContract.Presenter

    @Binds
    abstract fun bindRouter(router: MobileAccessParentRouter): MobileAccessParentContract.Router
}
