/*
 * Maps the combined contract interfaces to their concrete presenter and router classes, so
 * anything asking for the contract type receives the implementation.
 */
package com.brilatix.modules.webview.combined.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import com.brilatix.modules.webview.combined.router.CombinedWebViewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CombinedWebViewModule {

    /**
     * With FragmentScope, one presenter is kept for each component, so every injection point
     * shares it.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenterImpl: CombinedWebViewPresenter): CombinedWebViewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CombinedWebViewRouter): CombinedWebViewContract.Router
}
