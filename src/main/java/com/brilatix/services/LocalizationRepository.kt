/*
 * Fetches, stores and reads localized string maps, all as one-shot Singles.
 */
package com.brilatix.services

import io.reactivex.Single

/**
 * Localized strings by language: loaded from the server and saved locally under the language's
 * database name, then read back by key.
 */
interface LocalizationRepository {
    fun loadLocalization(languageCode: String): Single<Map<String, String>>
    /**
     * localizationName is the name that getValue and getValues read the saved entries back by.
     */
    fun saveLocalization(localizationName: String, localization: Map<String, String>): Single<Long>
    fun getValue(localizationName: String, key: String): Single<String>
    /**
     * Batch form of getValue that returns one map of key to text for all the keys asked for.
     */
    fun getValues(localizationName: String, keys: List<String>): Single<Map<String, String>>
}
