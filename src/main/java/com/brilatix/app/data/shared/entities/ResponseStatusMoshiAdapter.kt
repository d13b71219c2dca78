/*
 * Moshi calls these two functions for ResponseStatus values once this adapter is registered.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter that maps the plain string "status" of API responses to ResponseStatus and back.
 */
class ResponseStatusMoshiAdapter {

    /**
     * Never fails on an unknown string, which reads as ERROR.
     */
    @FromJson
    fun fromJson(value: String): ResponseStatus = ResponseStatus.fromValue(value)

    @ToJson
    fun toJson(status: ResponseStatus): String = status.value
}
