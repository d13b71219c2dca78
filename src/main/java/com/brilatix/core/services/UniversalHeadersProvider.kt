/*
 * Single-method contract returning header names mapped to values, one value per name.
 */
package com.brilatix.core.services

/**
 * Headers sent with every API request (app, device, language and building information).
 */
interface UniversalHeadersProvider {

    fun getHeaders(): Map<String, String>
}
