/*
 * Answers requests from a web page through the mini-app SDK and supplies the start parameters for
 * a web view. Each handle method calls MiniAppWebSDK, puts the result into a JavaScript string
 * built from a resource template, and posts that string to the view's WebView to run. On error
 * only a log entry is written, so the page gets no reply. The view comes from BaseWebViewPresenter
 * and may be null; then results are dropped. getParametersMap collects the query values, and
 * onReceivedErrorAction swaps in an offline page when there is no connection.
 */
package com.brilatix.modules.webview.combined.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.extensions.hasConnection
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class CombinedWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val miniAppWebSDK: MiniAppWebSDK
) : BaseWebViewPresenter(context, sharedPreferences), CombinedWebViewContract.Presenter {

    /**
     * The PARAM keys are the names getParametersMap writes into its map.
     */
    companion object {
        const val PARAM_BUILDING_UUID = "buildingUuid"
        const val PARAM_API_URL = "apiUrl"
        const val PARAM_APP_BRAND = "appBrand"
        const val PARAM_LOCALE = "locale"
        const val PARAM_AUTH_TOKEN = "authToken"

        private const val ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
    }

    override fun handleInit(appUuid : String) {
        miniAppWebSDK.init(appUuid)
            .subscribe(
                {
                    val jsString = context.getString(R.string.init_response, it)
                    // Posting to the WebView's queue runs evaluateJavascript on the UI thread,
                    // whatever thread the subscribe callback arrives on.
                    view?.webView?.post { view?.webView?.evaluateJavascript(jsString, null) }
                },
                {
                    Timber.e(it)
                }
            )
    }

    /**
     * Unlike the other handlers, the token is read synchronously, so no subscription or error path
     * is involved.
     */
    override fun handleGetJwt() {
        val jsString = context.getString(R.string.get_jwt_response, miniAppWebSDK.getJWTToken())
        view?.webView?.post {
            view?.webView?.evaluateJavascript(jsString, null)
        }
    }

    override fun handleGetUser() {
        miniAppWebSDK
            .getUser()
            .subscribe(
                {
                    val jsString = context.getString(R.string.get_user_response, it)
                    view?.webView?.post {
                        view?.webView?.evaluateJavascript(jsString, null)
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun handleGetCurrentBuilding() {
        miniAppWebSDK.getCurrentBuilding()
            .subscribe(
                {
                    val jsString = context.getString(R.string.get_building_response, it)
                    view?.webView?.post {
                        view?.webView?.evaluateJavascript(jsString, null)
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun handleGetBuildings() {
        miniAppWebSDK.getBuildings()
            .subscribe(
                {
                    val jsString = context.getString(R.string.get_buildings_response, it)
                    view?.webView?.post {
                        view?.webView?.evaluateJavascript(jsString, null)
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    /**
     * Success is only logged and nothing is sent back to the page, so the script gets no
     * confirmation of the write.
     */
    override fun handleSetStorage(key : String, value : String) {
        miniAppWebSDK.setStorageObject(key, value)
            .subscribe(
                {
                    Timber.i("Saved from storage - $key:$value")
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun handleGetStorage(key : String) {
        miniAppWebSDK.getStorageObject(key)
            .subscribe(
                {
                    val jsString = context.getString(R.string.get_storage_response, it)
                    view?.webView?.post {
                        view?.webView?.evaluateJavascript(jsString, null)
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun handleGetPaymentMethods() {
        miniAppWebSDK.getPaymentMethods().subscribe(
            {
                val jsString = context.getString(R.string.get_payment_methods_response, it)
                view?.webView?.post {
                    view?.webView?.evaluateJavascript(jsString, null)
                }
            },
            { Timber.e(it) }
        )
    }

    override fun handleTokenizePaymentCard(cardId : Long, gatewayId : Long) {
        miniAppWebSDK.tokenizePaymentCard(cardId, gatewayId).subscribe(
            {
                val jsString = context.getString(R.string.tokenize_card_response, it)
                view?.webView?.post {
                    view?.webView?.evaluateJavascript(jsString, null)
                }
            },
            { Timber.e(it) }
        )
    }


    /**
     * Keys are added only when a value exists, so the map may lack the building or URL entries but
     * always has locale, brand and token.
     */
    override fun getParametersMap(url: String?): MutableMap<String, String> {
        val parametersMap = mutableMapOf<String, String>()

        // This call blocks the calling thread until the repository returns.
        val buildingUuid = buildingsPublicRepository
            .getBlockingDefaultBuildingUuid()

        buildingUuid?.let {
            parametersMap[PARAM_BUILDING_UUID] = buildingUuid
        }
        // A null url leaves out the apiUrl entry instead of storing an empty value.
        url?.let { parametersMap[PARAM_API_URL] = url }

        // The stored language code wins, and the device default is used only when none is saved;
        // for example, with no saved choice on an English (US) device this gives "en-US".
        val locale = sharedPreferences.getSelectedLanguage()?.languageCode
            ?: Locale.getDefault().toLanguageTag()
        parametersMap[PARAM_LOCALE] = locale
        // The brand is a fixed constant and does not depend on any input.
        parametersMap[PARAM_APP_BRAND] = "cityzenworks"
        parametersMap[PARAM_AUTH_TOKEN] = tokenProvider.getToken()

        return parametersMap
    }

    /**
     * Offline, a formatted page replaces the failed one, with the url filled into both template
     * slots and a null base URL; online, the caller's default handling runs unchanged.
     */
    override fun onReceivedErrorAction(webView: WebView?, url: String, defaultImplementation: () -> Unit) {
        if (!context.hasConnection()) {
            webView?.loadDataWithBaseURL(
                null,
                context.getString(R.string.webview_no_connection, url, url),
                MIME_TYPE,
                ENCODING,
                null
            )
            // The spinner is hidden here because the substituted page ends this load.
            view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    /**
     * If the view is null or does not implement the simple view contract, the title is ignored.
     */
    override fun onWebPageTitleReceived(webPageTitle: String) {
        (view as? SimpleWebViewContract.View)?.setTitle(webPageTitle)
    }
}
