/*
 * The accessor is named takeReportsComponent; it returns the factory, which still needs a
 * ReportsFragment.
 */
package com.brilatix.zensarix.modules.reports.di

/**
 * Exposes the factory so the Reports subcomponent can be created from the app component.
 */
interface ReportsInjectionsProvider {
    fun takeReportsComponent(): ReportsComponent.Factory
}
