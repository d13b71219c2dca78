/*
 * Lets the graph answer requests for the menu contract's Presenter and Router with MenuPresenter
 * and MenuRouter.
 */
package com.brilatix.orderahead.modules.menu.di

import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.modules.menu.router.MenuRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class MenuModule {
    @Binds
    abstract fun bindPresenter(presenter: MenuPresenter): MenuContract.Presenter

    @Binds
    abstract fun bindRouter(router: MenuRouter): MenuContract.Router
}
