/*
 * Answers the feature modules' customization queries with fixed stock values. Every custom flag is
 * false, the splash image URL and Salesforce URL are null, and the splash delay is zero. The
 * support email is the only value read at runtime.
 */
package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider

import javax.inject.Inject

/**
 * The default (non white-label) build: every screen keeps its stock version, support requests go
 * by email to the address in resources, and no Salesforce mini app is configured.
 */
class DefaultModuleCustomizationsProviderImpl @Inject constructor(
    private val context: Context
) : DefaultModuleCustomizationsProvider {
    override val hasCustomSignup: Boolean = false

    override val hasCustomToS: Boolean = false

    override val hasCustomDataRequest: Boolean = false

    override val hasCustomShowZensaRixSecondary: Boolean = false

    override val hasCustomSplash: Boolean = false

    override val hasCustomZendeskEmail: Boolean = false

    override val getCustomSplashGifUrl: String? = null

    /**
     * Read from resources on every access, so it follows the current configuration instead of a
     * value captured at construction.
     */
    override val getSupportEmail: String
        get() = context.getString(R.string.default_support_email)

    /**
     * Zero, so no splash delay is requested.
     */
    override val getSplashDelay: Long = 0L

    override val useSalesforce: Boolean = false

    override val salesforceUrl: String? = null
}
