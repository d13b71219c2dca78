/*
 * Turns messages from a web page's script into native callbacks: each annotated method can be
 * called from JavaScript and forwards to one of the constructor lambdas. Methods that need input
 * parse the JSON string argument for named fields and pass those values on. The other methods
 * ignore the argument and only signal the request. A payload that cannot be parsed, or that lacks
 * a required field, is logged and never reaches its callback.
 */
package com.brilatix.modules.webview.combined.webinterface

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The WebView calls the annotated methods on a background thread, not the main thread, so each
 * lambda also runs there and must move any UI work to the main thread itself.
 */
class CombinedSdkWebAppInterface(
    private val initCallback: (String) -> Unit,
    private val getJwtCallback: () -> Unit,
    private val getUserCallback: () -> Unit,
    private val getBuildingCallback: () -> Unit,
    private val getBuildingsCallback: () -> Unit,
    private val getStorageCallback: (String) -> Unit,
    private val setStorageCallback: (String, String) -> Unit,
    private val getPaymentMethodsCallback: () -> Unit,
    private val tokenizeCardCallback: (Long, Long) -> Unit,
    private val backCallback: () -> Unit,
) {

    @JavascriptInterface
    fun init(data: String?) {
        try {
            // A null payload becomes an empty string, which JSONObject rejects with a
            // JSONException, so null ends in the log rather than a crash.
            val appUuid = JSONObject(data ?: "").getString(APP_UUID_KEY)
            initCallback.invoke(appUuid)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle app UUID")
        }
    }

    /**
     * The payload is ignored; only the fact of the request is passed on.
     */
    @JavascriptInterface
    fun getJWT(data: String?) {
        getJwtCallback.invoke()
    }

    @JavascriptInterface
    fun getUser(data: String?) {
        getUserCallback.invoke()
    }

    @JavascriptInterface
    fun getBuilding(data: String?) {
        getBuildingCallback.invoke()
    }

    @JavascriptInterface
    fun getBuildings(data: String?) {
        getBuildingsCallback.invoke()
    }

    @JavascriptInterface
    fun getStorage(data: String?) {
        try {
            // For example, {"key":"theme"} calls getStorageCallback with "theme".
            val dataKey = JSONObject(data ?: "").getString(DATA_KEY_KEY)
            getStorageCallback.invoke(dataKey)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun setStorage(data: String?) {
        try {
            // Both fields must be present; if either is missing, the setter callback is skipped
            // entirely.
            val jsonObject = JSONObject(data ?: "")
            val dataKey = jsonObject.getString(DATA_KEY_KEY)
            val dataValue = jsonObject.getString(DATA_VALUE_KEY)
            setStorageCallback.invoke(dataKey, dataValue)
        } catch (error: JSONException) {
            Timber.e(error, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun getPaymentMethods(data: String?) {
        getPaymentMethodsCallback.invoke()
    }

    @JavascriptInterface
    fun tokenizeCard(data: String?) {
        try {
            val jsonObject = JSONObject(data ?: "")
            // For example, {"card_id":12,"gateway_id":3} gives tokenizeCardCallback(12, 3); a
            // missing field throws before either value is used.
            val cardId = jsonObject.getLong(CARD_ID)
            val gatewayId = jsonObject.getLong(GATEWAY_ID)
            tokenizeCardCallback.invoke(cardId, gatewayId)
        } catch (error: JSONException) {
            Timber.e(error, "Can't tokenize card")
        }
    }

    @JavascriptInterface
    fun back(data: String?) {
        backCallback.invoke()
    }

    /**
     * JSON field names the page must use in its payloads.
     */
    companion object {
        private const val DATA_KEY_KEY = "key"
        private const val DATA_VALUE_KEY = "value"
        private const val APP_UUID_KEY = "app_uuid"
        private const val CARD_ID = "card_id"
        private const val GATEWAY_ID = "gateway_id"
    }
}
