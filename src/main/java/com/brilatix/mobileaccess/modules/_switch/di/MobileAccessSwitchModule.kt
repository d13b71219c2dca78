/*
 * Makes MobileAccessSwitchContract.Presenter resolve to MobileAccessSwitchPresenter; the binding
 * is unscoped, so each injection gets a new presenter unless that class carries a scope.
 */
package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class MobileAccessSwitchModule {
    @Binds
    abstract fun bindPresenter(presenter: MobileAccessSwitchPresenter): MobileAccessSwitchContract.Presenter
}
