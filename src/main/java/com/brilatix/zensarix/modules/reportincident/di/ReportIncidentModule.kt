/*
 * Binds ReportIncidentPresenter and ReportIncidentRouter to the contract's Presenter and Router,
 * so code inside ReportIncidentComponent asks for the interfaces and Dagger supplies these
 * classes.
 */
package com.brilatix.zensarix.modules.reportincident.di

import com.brilatix.zensarix.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.zensarix.modules.reportincident.presenter.ReportIncidentPresenter
import com.brilatix.zensarix.modules.reportincident.router.ReportIncidentRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class ReportIncidentModule {
    @Binds
    abstract fun bindPresenter(presenter: ReportIncidentPresenter): ReportIncidentContract.Presenter

    @Binds
    abstract fun bindRouter(router: ReportIncidentRouter): ReportIncidentContract.Router
}
