/*
 * The @Binds methods have no bodies; Dagger builds PickUpPresenter and PickUpRouter through their
 * @Inject constructors and supplies them for PickUpContract's types.
 */
package com.brilatix.orderahead.modules.pickup.di

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class PickUpModule {
    @Binds
    abstract fun bindPresenter(presenter: PickUpPresenter): PickUpContract.Presenter

    @Binds
    abstract fun bindRouter(router: PickUpRouter): PickUpContract.Router
}
