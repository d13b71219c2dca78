/*
 * Exposes methods the page's script can call, each taking one JSON string, and turns them into
 * typed calls on a SdkWebAppInterfaceCallback. Methods that need data read fixed keys from the
 * JSON. The rest ignore their argument and only signal the callback.
 */
package com.brilatix.modules.webview.sdk.webinterface

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SdkWebAppInterface(private val callback: SdkWebAppInterfaceCallback) {

    companion object {
        private const val APP_UUID_KEY = "app_uuid"
        private const val DATA_KEY_KEY = "key"
        private const val DATA_VALUE_KEY = "value"
        private const val CARD_ID = "card_id"
        private const val GATEWAY_ID = "gateway_id"
    }

    @JavascriptInterface
    fun init(json: String?) {
        try {
            // A null argument becomes an empty string, which JSONObject rejects with
            // JSONException. In that case the callback is skipped and only a log entry remains,
            // and a missing app_uuid key fails the same way.
            val jsonObject = JSONObject(json ?: "")
            val appUUID = jsonObject.getString(APP_UUID_KEY)
            callback.init(appUUID)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle app UUID")
        }
    }

    /**
     * The json argument is unused, so any value, including null, triggers the callback.
     */
    @JavascriptInterface
    fun getJWT(json: String?) {
        callback.getJwt()
    }

    @JavascriptInterface
    fun getUser(json: String?) {
        callback.getUser()
    }

    @JavascriptInterface
    fun getBuilding(json: String?) {
        callback.getBuilding()
    }

    @JavascriptInterface
    fun getBuildings(json: String?) {
        callback.getBuildings()
    }

    @JavascriptInterface
    fun getStorage(json: String?) {
        try {
            val jsonObject = JSONObject(json ?: "")
            val key = jsonObject.getString(DATA_KEY_KEY)
            callback.getStorage(key)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun setStorage(json: String?) {
        try {
            val jsonObject = JSONObject(json ?: "")
            val key = jsonObject.getString(DATA_KEY_KEY)
            val value = jsonObject.getString(DATA_VALUE_KEY)
            callback.setStorage(key, value)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun getPaymentMethods(json: String?) {
        callback.getPaymentMethods()
    }

    @JavascriptInterface
    fun tokenizeCard(json: String?) {
        try {
            val jsonObject = JSONObject(json ?: "")

            // getLong also accepts numeric strings, so {"card_id": "12", "gateway_id": 3} yields
            // tokenizeCard(12, 3). If either key is missing or not numeric, nothing is sent.
            val cardId = jsonObject.getLong(CARD_ID)
            val gatewayId = jsonObject.getLong(GATEWAY_ID)
            callback.tokenizeCard(cardId, gatewayId)
        } catch (e: JSONException) {
            Timber.e(e, "Can't tokenize card")
        }
    }

    @JavascriptInterface
    fun back(json: String?) {
        callback.back()
    }

}
