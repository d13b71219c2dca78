/*
 * Drives a WebView that hosts a web micro frontend. handleUrl waits for the default building and
 * loaded user info, then buildUrl adds token, building, brand, locale, user and API-origin query
 * parameters and asks the bound view to load the result. The WebViewClient and WebChromeClient it
 * returns send file pickers through the router and tel, sms, mail and intent links to other apps.
 * They also toggle the loading indicator, inject an asset script after each page, and show an
 * offline page when there is no connection. A view must be bound first, or loads and title updates
 * are dropped.
 */
package com.brilatix.modules.microfrontend.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.asBrowsable
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.hasConnection
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.functions.BiFunction
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class MicroFrontendPresenter @Inject constructor(private val context: Context,
                                                 private val router: MicroFrontendContract.Router,
                                                 private val buildingsPublicRepository: BuildingsPublicRepository,
                                                 private val userInfoRepository: UserInfoRepository,
                                                 private val tokenProvider: TokenProvider,
                                                 private val sharedPreferences: SharedPreferences
) : MicroFrontendContract.Presenter {

    /**
     * Set only when the bound object implements the contract view, so every call through it is a
     * no-op until then and after unbindView.
     */
    private var view: MicroFrontendContract.View? = null

    /**
     * Last URL built by buildUrl, also read by onReceivedError to fill the offline page.
     */
    private var url: String? = null

    override fun getWebChromeClient(): WebChromeClient =
            object : WebChromeClient() {

                // Returning true tells the WebView the request is taken, so the router must
                // eventually invoke filePathCallback. The page's own accept types are not passed
                // on; every chooser is opened for all file types.
                override fun onShowFileChooser(webView: WebView?,
                                               filePathCallback: ValueCallback<Array<Uri>>?,
                                               fileChooserParams: FileChooserParams?): Boolean {

                    if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        router.openMultipleFilesChooser(filePathCallback = filePathCallback,
                                acceptTypes = ALL_FILES_MIME_TYPE)
                    } else {
                        router.openFileChooser(filePathCallback = filePathCallback,
                                acceptTypes = ALL_FILES_MIME_TYPE)
                    }

                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(webView: WebView?, title: String?) {
                    super.onReceivedTitle(webView, title)

                    // A null title leaves the view's current title unchanged.
                    title?.let {
                        view?.setTitle(it)
                    }
                }
            }

    override fun getWebViewClient(): WebViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                        webView: WebView?,
                        request: WebResourceRequest?
                ): Boolean {

                    // Becomes true once any listed scheme occurs anywhere in the URL text, not
                    // only as its prefix; later iterations then return early.
                    var result = false
                    NONSTANDARD_URL_SCHEMES.forEach { urlScheme ->
                        if (result) {
                            return@forEach
                        }

                        if (request?.url?.toString()?.contains(urlScheme) == true) {
                            result = true
                        }
                    }

                    if (result) {
                        try {
                            // An intent: URL is parsed into its encoded Intent, while the other
                            // schemes become a plain ACTION_VIEW on the URL itself.
                            val nonstandardUrlIntent = if (request?.url?.toString()?.contains("intent:") == true) {
                                    Intent.parseUri(request.url?.toString(), Intent.URI_INTENT_SCHEME).asBrowsable()
                            } else {
                                Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    data = Uri.parse(request?.url?.toString())
                                }
                            }

                            // Required because the activity is started from a plain Context rather
                            // than an Activity.
                            nonstandardUrlIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // If no installed app handles the intent, an intent: URL may still
                            // carry a browser fallback extra, which is loaded in this WebView
                            // instead. Without one, execution falls through to return false.
                            if (nonstandardUrlIntent?.resolveActivity(context.packageManager) != null) {
                                context.startActivity(nonstandardUrlIntent)
                                return true
                            } else {
                                nonstandardUrlIntent?.getStringExtra(INTENT_BROWSER_FALLBACK_URL)?.let { url ->
                                    webView?.loadUrl(url)
                                    return true
                                }
                            }
                        } catch (ignore: URISyntaxException) {
                            // do nothing
                        }
                    }

                    // False lets the WebView load the URL itself, which also happens when parsing
                    // an intent: URL throws.
                    return false
                }

                override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                    // about:blank loads do not show the loading indicator.
                    if (url != EMPTY_URL) {
                        view?.showLoading()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The parameter named view shadows the presenter field, so the field is
                    // reached through the qualified this.
                    this@MicroFrontendPresenter.view?.hideLoading()

                    // Runs again on every finished page, so the script is injected into each page
                    // the user navigates to. A null result from the asset loader skips injection.
                    context.loadStringFromAssets(SCRIPT_FILE_NAME)?.also { javaScript ->
                        view?.evaluateJavascript(javaScript, null)
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Offline, the failed page is replaced by a local HTML string whose two format
                    // arguments are both the last built URL. With a connection, the default
                    // WebView error handling applies.
                    if (!context.hasConnection()) {
                        view?.loadDataWithBaseURL(null, context.getString(R.string.webview_no_connection, url, url), MIME_TYPE, ENCODING, null)
                        this@MicroFrontendPresenter.view?.hideLoading()
                    } else {
                        super.onReceivedError(view, request, error)
                    }
                }
            }

    override fun handleFinish() {
        router.finish()
    }

    override fun <V : BaseView> bindView(view: V) {
        // A view that is not a MicroFrontendContract.View leaves the field null rather than
        // throwing.
        this.view = view as? MicroFrontendContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
    }

    override fun loadLocalization(keys: List<String>) {
        // no-op
    }

    override fun handleUrl(urlString: String) {
        // skipWhile drops user-info emissions until one has data and is no longer LOADING. zipWith
        // then pairs each building emission with the next such emission in order. Errors from
        // either source are only logged.
        buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .zipWith(userInfoRepository
                        .loadUserInfo()
                        .skipWhile { it.data == null || it.status == Status.LOADING },
                        BiFunction { defaultBuilding: BuildingEntity, userInfo: Resource<UserInfoEntity> ->
                            Pair(defaultBuilding, userInfo.data)
                        })
                .subscribe ({
                    buildUrl(urlString, it.first, it.second)
                }, { Timber.e(it) })
    }

    private fun buildUrl(urlString: String, building: BuildingEntity, userInfoData: UserInfoEntity?) {
        // A saved language choice wins. Otherwise the device locale tag is used, such as en-US.
        val language = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()

        // Each parameter is added or overwritten on the caller's URL, so values already present in
        // urlString are replaced. The token is sent as "bearer " followed by the provider's token.
        url = Uri.parse(urlString)
                .addOrReplaceParameter(TOKEN_KEY, "bearer ${tokenProvider.getToken()}")
                .addOrReplaceParameter(BUILDING_UUID_KEY, building.uuid)
                .addOrReplaceParameter(APP_BRAND_KEY, "CITYZEN")
                .addOrReplaceParameter(LOCALE_KEY, language)
                .addOrReplaceParameter(USER_UUID_KEY, userInfoData?.uuid)
                .addOrReplaceParameter(API_URL_KEY, getCurrentServerUrl(sharedPreferences))
                .toString()


        url?.let {
            view?.loadWebPage(it)
        }
    }

    private fun getCurrentServerUrl(sharedPreferences: SharedPreferences): String {
        // The saved farm is stored as JSON and decoded with Gson. A missing key gives null and
        // moves on to the next fallback.
        val farm = sharedPreferences.getString("selected_farm", null)?.let {
            Gson().fromJson(it, FarmEntity::class.java)
        }
        val serverUrl = farm?.url ?: sharedPreferences.getString("whitelabelBaseUrl", null)
            ?: context.getString(R.string.default_server_base_url)
        val uri = Uri.parse(serverUrl)

        return "${uri.scheme}://${uri.authority}"
    }

    companion object {
        private const val ALL_FILES_MIME_TYPE = "*/*"
        private const val TOKEN_KEY = "authToken"
        private const val BUILDING_UUID_KEY = "buildingUuid"
        private const val APP_BRAND_KEY = "appBrand"
        private const val LOCALE_KEY = "locale"
        private const val USER_UUID_KEY = "userUuid"
        private const val API_URL_KEY = "apiUrl"
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
        private const val SCRIPT_FILE_NAME = "micro_front_end_navigation_script.js"
        /**
         * Extra name read from a parsed intent: URL when no app can handle it.
         */
        private const val INTENT_BROWSER_FALLBACK_URL = "browser_fallback_url"
        /**
         * Pages with this URL do not trigger the loading indicator.
         */
        private const val EMPTY_URL = "about:blank"
        /**
         * Matched with contains in shouldOverrideUrlLoading, so order only decides which match
         * ends the loop first.
         */
        private val NONSTANDARD_URL_SCHEMES = arrayOf("tel:","sms:", "mailto:","smsto:", "intent:")
    }
}
