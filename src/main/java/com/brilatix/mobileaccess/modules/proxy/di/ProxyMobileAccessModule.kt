/*
 * Dagger module for the proxy screen. It holds two bindings, so requests for the contract's
 * Presenter and Router resolve to ProxyMobileAccessPresenter and ProxyMobileAccessRouter, both of
 * which Dagger must be able to construct itself.
 */
package com.brilatix.mobileaccess.modules.proxy.di

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class ProxyMobileAccessModule {
    @Binds
    abstract fun bindPresenter(presenter: ProxyMobileAccessPresenter): ProxyMobileAccessContract.Presenter

    @Binds
    abstract fun bindRouter(router: ProxyMobileAccessRouter): ProxyMobileAccessContract.Router
}
