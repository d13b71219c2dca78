/*
 * One-call hook through which the core screens hand a support request over to the host app.
 */
package com.brilatix.core.di

/**
 * Starts the host app's contact-support flow.
 */
interface ContactUsFlowListener {

    fun sendRequest()
}
