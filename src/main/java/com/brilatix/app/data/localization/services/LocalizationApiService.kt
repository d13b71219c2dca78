/*
 * Retrofit endpoint that fetches one language's translations by its code. The Single emits the
 * decoded Map<String, String> once when subscribed, the same type LocalizationAdapter reads and
 * writes.
 */
package com.brilatix.app.data.localization.services

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface LocalizationApiService {

    /**
     * Read from localization_url; the answer is one flat JSON object of key to translated text.
     */
    @GET("api/localizations/{languageCode}")
    fun loadLocalization(@Path("languageCode") languageCode: String): Single<Map<String, String>>
}
