/*
 * The @Binds methods have no bodies; Dagger builds MenuItemPresenter and MenuItemRouter through
 * their @Inject constructors and supplies them wherever MenuItemComponent needs the contract
 * types.
 */
package com.brilatix.orderahead.modules.menuitem.di

import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class MenuItemModule {
    @Binds
    abstract fun bindPresenter(presenter: MenuItemPresenter): MenuItemContract.Presenter

    @Binds
    abstract fun bindRouter(router: MenuItemRouter): MenuItemContract.Router
}
