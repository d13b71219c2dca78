/*
 * Launches a support email for the contact-us flow. It builds a SENDTO intent with the support
 * address from resources and the app name as the subject, wraps it in a chooser, and starts the
 * chooser from the injected context.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.brilatix.R
import com.brilatix.core.di.ContactUsFlowListener

import javax.inject.Inject

/**
 * Starts an email to support. The context is the Application, so the chooser is started as a new
 * task; with no email app installed the chooser only says so.
 */
class ContactUsFlowListenerImpl @Inject constructor(
    private val context: Context
) : ContactUsFlowListener {
    override fun sendRequest() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare "mailto:" limits the chooser to email apps; the recipient goes in EXTRA_EMAIL.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.default_support_email)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        }
        // The flag is added to the chooser rather than the email intent, because the chooser is
        // the intent actually started from this context.
        context.startActivity(
            Intent.createChooser(emailIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
