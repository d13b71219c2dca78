/*
 * Lets callers open a Salesforce mini-app for a URL, with an optional title.
 */
package com.brilatix.core.di

import android.content.Context

interface SalesforceListener {
    fun openSalesforceMiniapp(context: Context, url: String, title: String? = null)
}
