/*
 * The accessor is named takeReportIncidentComponent. It returns the factory, which needs the
 * ReportIncidentFragment to build a component.
 */
package com.brilatix.zensarix.modules.reportincident.di

/**
 * Exposes the factory so the ReportIncident subcomponent can be created from the app component.
 */
interface ReportIncidentInjectionsProvider {
    fun takeReportIncidentComponent(): ReportIncidentComponent.Factory
}
