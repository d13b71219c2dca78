/*
 * Declares switches that say which default module behaviors a host replaces, plus splash,
 * support-email and Salesforce settings.
 */
package com.brilatix.core.di

interface DefaultModuleCustomizationsProvider {
    val hasCustomSignup: Boolean
    val hasCustomToS: Boolean
    val hasCustomDataRequest: Boolean
    val hasCustomShowZensaRixSecondary: Boolean
    val hasCustomSplash: Boolean
    val hasCustomZendeskEmail: Boolean
    val getCustomSplashGifUrl: String?
    val getSupportEmail: String
    val getSplashDelay: Long
    val useSalesforce: Boolean
    /**
     * This URL is nullable, so readers must handle its absence.
     */
    val salesforceUrl: String?
}
