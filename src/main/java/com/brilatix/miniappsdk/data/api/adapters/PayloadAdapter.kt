/*
 * Serializes a value marked with @RequestPayload into JSON through a Moshi instance built on each
 * call, then Base64-encodes it; failures are logged and yield null, and reading back is refused by
 * always throwing.
 */
package com.brilatix.miniappsdk.data.api.adapters

import android.util.Base64
import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import timber.log.Timber

class PayloadAdapter {

    @ToJson
    fun toJson(@RequestPayload command: Any?): String? {
        var payload: String? = null
        try {
            val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
            // An empty map becomes "{}" here, which the next step turns into "e30=".
            payload = adapter.toJson(command)
            // The serialized JSON is sent Base64 encoded without line wraps
            payload = Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            Timber.e(e, "Unable to serialize object.")
            payload = null
        }
        return payload
    }

    @FromJson
    @RequestPayload
    fun fromJson(data: String?): Any {
        throw UnsupportedOperationException("PayloadAdapter is only used to serialize objects.")
    }
}
