/*
 * Fetches the whitelabel settings through the API service, reads a JSON string under the CITYZEN
 * key, parses that string as JSON and stores its apiDomain value in shared preferences. A parse
 * failure, a request error or an error from the write removes the stored entry instead, so the
 * returned Completable ends in completion rather than an error. Work runs on the io scheduler and
 * completion is delivered on the main thread.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.services.WhitelabelBaseUrlRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

class WhitelabelBaseUrlRepositoryImpl @Inject constructor(
    private val service: WhitelabelBaseUrlApiService,
    private val sharedPreferences: SharedPreferences
) : WhitelabelBaseUrlRepository {

    override fun loadBaseUrl(): Completable =
        service.getWhitelabelBaseUrl()
            .flatMapCompletable { responseBody ->
                try {
                    // The CITYZEN entry is itself a JSON string holding the API domain.
                    val apiKey = JSONObject(responseBody.string()).getString(CITYZEN)
                    // Example: a body of {"CITYZEN":"{\"apiDomain\":\"x\"}"} stores x, while a
                    // missing key or a value that is not JSON throws JSONException and lands in
                    // the catch below.
                    val apiDomain = JSONObject(apiKey).getString(API_DOMAIN)
                    Completable.fromAction {
                        sharedPreferences.edit()
                            .putString(WHITELABEL_BASE_URL_KEY, apiDomain)
                            .apply()
                    }
                } catch (throwable: Exception) {
                    Completable.fromAction {
                        sharedPreferences.edit()
                            .remove(WHITELABEL_BASE_URL_KEY)
                            .apply()
                    }
                }
            }
            .onErrorResumeNext {
                // Handles errors from the service call and from the inner Completable alike, so a
                // failed load leaves no earlier base URL stored.
                Completable.fromAction {
                    sharedPreferences.edit()
                        .remove(WHITELABEL_BASE_URL_KEY)
                        .apply()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val API_DOMAIN = "apiDomain"
        private const val CITYZEN = "CITYZEN"
        private const val WHITELABEL_BASE_URL_KEY = "whitelabelBaseUrl"
    }
}
