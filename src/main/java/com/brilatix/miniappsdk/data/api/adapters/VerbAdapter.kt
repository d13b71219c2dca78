/*
 * A Moshi adapter that reads a Verb from a string in any case and writes back the constant's name.
 */
package com.brilatix.miniappsdk.data.api.adapters

import com.brilatix.miniappsdk.data.api.entities.Verb
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

import java.util.Locale

/**
 * Mini-apps send the verb in any case ("get", "Post"); it is written back upper case.
 */
class VerbAdapter {

    @ToJson
    fun toJson(verb: Verb): String = verb.name

    /**
     * Upper-cases the input with Locale.ROOT and compares it with each constant's name. "post"
     * matches POST, while a string that matches nothing throws JsonDataException.
     */
    @FromJson
    fun fromJson(verb: String): Verb =
        Verb.values().firstOrNull { it.name == verb.uppercase(Locale.ROOT) }
            ?: throw JsonDataException("Unknown verb: $verb")
}
