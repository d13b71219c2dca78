/*
 * Tells Dagger to satisfy ZensarixParentContract.Presenter with ZensarixParentPresenter and Router
 * with ZensarixParentRouter inside ZensarixParentComponent. The abstract methods are only read by
 * Dagger, never called.
 */
package com.brilatix.zensarix.modules.parent.di

import com.brilatix.zensarix.modules.parent.contract.ZensarixParentContract
import com.brilatix.zensarix.modules.parent.presenter.ZensarixParentPresenter
import com.brilatix.zensarix.modules.parent.router.ZensarixParentRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class ZensarixParentModule {
    @Binds
    abstract fun bindPresenter(presenter: ZensarixParentPresenter): ZensarixParentContract.Presenter

    @Binds
    abstract fun bindRouter(router: ZensarixParentRouter): ZensarixParentContract.Router
}
