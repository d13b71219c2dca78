/*
 * Binds TakeActionPresenter and TakeActionRouter to the contract interfaces, so code asking for
 * TakeActionContract.Presenter or Router gets the concrete class Dagger builds. These abstract
 * methods are never called.
 */
package com.brilatix.zensarix.modules.action.di

import com.brilatix.zensarix.modules.action.contract.TakeActionContract
import com.brilatix.zensarix.modules.action.presenter.TakeActionPresenter
import com.brilatix.zensarix.modules.action.router.TakeActionRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class TakeActionModule {
    @Binds
    abstract fun bindPresenter(presenter: TakeActionPresenter): TakeActionContract.Presenter

    @Binds
    abstract fun bindRouter(router: TakeActionRouter): TakeActionContract.Router
}
