/*
 * ReportsFragment passes itself here to get its subcomponent, relying only on this interface.
 */
package com.brilatix.zensarix.modules.reports.di

import com.brilatix.zensarix.modules.reports.view.ReportsFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface ReportsComponentProvider {
    fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent
}
