/*
 * The @Binds methods have no bodies; Dagger builds OrderAheadParentPresenter and
 * OrderAheadParentRouter through their @Inject constructors and supplies them for the contract
 * types.
 */
package com.brilatix.orderahead.modules.parent.di

import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class OrderAheadParentModule {
    @Binds
    abstract fun bindPresenter(presenter: OrderAheadParentPresenter): OrderAheadParentContract.Presenter

    @Binds
    abstract fun bindRouter(router: OrderAheadParentRouter): OrderAheadParentContract.Router
}
