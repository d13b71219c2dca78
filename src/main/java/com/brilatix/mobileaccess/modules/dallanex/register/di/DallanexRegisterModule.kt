/*
 * Dagger module for the DallanexRegister screen. Its one Binds method makes a request for
 * DallanexRegisterContract.Presenter resolve to DallanexRegisterPresenter, which Dagger must be
 * able to construct itself.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class DallanexRegisterModule {
    @Binds
    abstract fun bindPresenter(presenter: DallanexRegisterPresenter): DallanexRegisterContract.Presenter
}
