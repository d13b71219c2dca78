package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.router.DallanexCardRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DallanexCardModule {

    /**
     * Requests for the contract Presenter get DallanexCardPresenter.
     */
    @Binds
    abstract fun bindPresenter(presenter: DallanexCardPresenter): DallanexCardContract.Presenter

    /**
     * Requests for the contract Router get DallanexCardRouter.
     */
    @Binds
    abstract fun bindRouter(router: DallanexCardRouter): DallanexCardContract.Router
}
