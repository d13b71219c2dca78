/*
 * Dagger module for the DallanexPin screen. Its one Binds method makes a request for
 * DallanexPinContract.Presenter resolve to DallanexPinPresenter, which Dagger must be able to
 * construct itself.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract presenter to its concrete class; the screen has no router class.
 */
@Module
abstract class DallanexPinModule {
    @Binds
    abstract fun bindPresenter(presenter: DallanexPinPresenter): DallanexPinContract.Presenter
}
