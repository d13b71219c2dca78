/*
 * The report incident fragment passes itself here to obtain its subcomponent, without referring to
 * the application class.
 */
package com.brilatix.zensarix.modules.reportincident.di

import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface ReportIncidentComponentProvider {
    fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent
}
