/*
 * Bridges SDK requests from a web page to MiniAppWebSDK and sends each answer back into the page
 * as JavaScript. Each handler starts one SDK call, and on success formats a string resource with
 * the result. It then posts that string to the view's WebView and evaluates it there. Failures are
 * only logged, so the page never gets a reply for a failed call. Load errors while offline swap in
 * a built-in no-connection page, while other errors fall through to the base behaviour.
 */
package com.brilatix.modules.webview.sdk.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.utils.extensions.hasConnection
import javax.inject.Inject
import timber.log.Timber

class SdkWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val miniAppWebSDK: MiniAppWebSDK
) : BaseWebViewPresenter(context, sharedPreferences), SdkWebViewContract.Presenter {

    /**
     * Adds no parameters for any url, null included.
     */
    override fun getParametersMap(url: String?): Map<String, String> {
        return emptyMap()
    }

    /**
     * The result is only in the response if the subscribe succeeds; no reply is posted on error.
     */
    override fun handleInit(appUuid: String) {
        miniAppWebSDK.init(appUuid)
            .subscribe({
                val sdkResponse = context.getString(R.string.init_response, it)
                // View.post runs the block on the WebView's UI thread, and evaluateJavascript must
                // be called there. The view and WebView are looked up again inside the block, so a
                // view detached in between skips the call without failing.
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleGetJwt() {
        // Unlike the other handlers, this reads the token synchronously and always posts a
        // response, even if the token is null.
        val jwt = miniAppWebSDK.getJWTToken()

        val sdkResponse = context.getString(R.string.get_jwt_response, jwt)
        view?.getWebView()?.post {
            view?.getWebView()?.evaluateJavascript(sdkResponse, null)
        }
    }

    override fun handleGetUser() {
        miniAppWebSDK.getUser()
            .subscribe({
                val sdkResponse = context.getString(R.string.get_user_response, it)
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleGetCurrentBuilding() {
        miniAppWebSDK.getCurrentBuilding()
            .subscribe({
                val sdkResponse = context.getString(R.string.get_building_response, it)
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleGetBuildings() {
        miniAppWebSDK.getBuildings()
            .subscribe({
                val sdkResponse = context.getString(
                    R.string.get_buildings_response,
                    it
                )
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Sends nothing back to the page, success or failure; the value is only written to the log.
     */
    override fun handleSetStorage(key: String, value: String) {
        miniAppWebSDK.setStorageObject(key, value)
            .subscribe({
                // The log says "from storage", but this branch runs after the set call succeeds.
                Timber.i("Saved from storage - $key:$value")
            }, {
                Timber.e(it)
            })
    }

    override fun handleGetStorage(key: String) {
        miniAppWebSDK.getStorageObject(key)
            .subscribe({
                val sdkResponse = context.getString(
                    R.string.get_storage_response,
                    it
                )
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleGetPaymentMethods() {
        miniAppWebSDK.getPaymentMethods()
            .subscribe({
                val sdkResponse = context.getString(
                    R.string.get_payment_methods_response,
                    it
                )
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleTokenizePaymentCard(cardId: Long, gatewayId: Long) {
        // Both ids go to the SDK unchanged; only the result reaches the page, through the tokenize
        // response template.
        miniAppWebSDK.tokenizePaymentCard(cardId, gatewayId)
            .subscribe({
                val sdkResponse = context.getString(
                    R.string.tokenize_card_response,
                    it
                )
                view?.getWebView()?.post {
                    view?.getWebView()?.evaluateJavascript(sdkResponse, null)
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Called when the WebView fails to load url; defaultImplementation is the base handling, run
     * only when a connection exists.
     */
    override fun onReceivedErrorAction(
        webView: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) {
        // Offline: show the built-in no-connection page instead of the default error handling
        if (!hasConnection(context)) {
            // The url fills both placeholders of the no-connection template. A null base URL and
            // null history URL load the page as plain data.
            webView?.loadDataWithBaseURL(
                null,
                context.getString(R.string.webview_no_connection, url, url),
                MIME_TYPE,
                ENCODING,
                null
            )
            // Hides the loading indicator here because the replaced page load will not finish
            // normally.
            view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    companion object {
        /**
         * ENCODING and MIME_TYPE describe the string-resource HTML given to loadDataWithBaseURL.
         */
        private const val ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
    }
}
