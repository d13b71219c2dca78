/*
 * Adapts the core EmbraceEventsListener interface to the Embrace SDK singleton, so callers see
 * only the interface. Every method looks up Embrace.getInstance() when it is called.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.EmbraceEventsListener

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

/**
 * Forwards the feature modules' log events and errors to the Embrace session of the app.
 */
class EmbraceEventsListenerImpl @Inject constructor() : EmbraceEventsListener {
    /**
     * Properties may be null and are passed on to the SDK as given.
     */
    override fun logInfo(message: String, properties: Map<String, Any?>?) {
        Embrace.getInstance().logInfo(message, properties)
    }

    /**
     * A bare error message, with no throwable or properties.
     */
    override fun logError(message: String) {
        Embrace.getInstance().logError(message)
    }

    /**
     * The message says what failed; it travels with the error as a property.
     */
    override fun sendError(throwable: Throwable, message: String) {
        Embrace.getInstance().logError(throwable, mapOf(PROPERTY_MESSAGE to message))
    }

    companion object {
        private const val PROPERTY_MESSAGE = "message"
    }
}
