/*
 * Logging contract the core modules call; the host app supplies the implementation that forwards
 * to monitoring.
 */
package com.brilatix.core.di

/**
 * Reports log messages and errors to the crash and performance monitoring service.
 */
interface EmbraceEventsListener {

    /**
     * properties may be left out, and it then defaults to null rather than an empty map.
     */
    fun logInfo(event: String, properties: Map<String, Any?>? = null)

    fun logError(message: String)

    /**
     * Reports a caught error together with a message describing what failed.
     */
    fun sendError(throwable: Throwable, message: String)
}
