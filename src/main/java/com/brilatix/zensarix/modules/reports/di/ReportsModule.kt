/*
 * Maps ReportsContract.Presenter to ReportsPresenter and ReportsContract.Router to ReportsRouter
 * within ReportsComponent. Dagger only reads these abstract methods.
 */
package com.brilatix.zensarix.modules.reports.di

import com.brilatix.zensarix.modules.reports.contract.ReportsContract
import com.brilatix.zensarix.modules.reports.presenter.ReportsPresenter
import com.brilatix.zensarix.modules.reports.router.ReportsRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class ReportsModule {
    @Binds
    abstract fun bindPresenter(presenter: ReportsPresenter): ReportsContract.Presenter

    @Binds
    abstract fun bindRouter(router: ReportsRouter): ReportsContract.Router
}
