/*
 * Fills in the hooks of the base web view presenter for the simple web view screen. It builds the
 * page parameters from the token provider, the default building lookup, the stored language and
 * the passed url. On a load error it shows an offline page only when there is no connection. It
 * forwards page titles to the view, and updates are dropped while no view is attached.
 */
package com.brilatix.modules.webview.simple.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView

import com.brilatix.R
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.extensions.hasConnection
import com.brilatix.utils.tokenprovider.TokenProvider

import java.util.Locale

import javax.inject.Inject

class SimpleWebViewPresenter @Inject constructor(
        private val context: Context,
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val tokenProvider: TokenProvider,
        private val sharedPreferences: SharedPreferences
) : BaseWebViewPresenter(context, sharedPreferences), SimpleWebViewContract.Presenter {

    companion object {

        const val PARAM_AUTH_TOKEN = "authToken"
        const val PARAM_APP_BRAND = "appBrand"
        const val PARAM_BUILDING_UUID = "buildingUuid"
        const val PARAM_LOCALE = "locale"
        const val PARAM_API_URL = "apiUrl"

        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
    }

    /**
     * Optional entries are left out rather than stored empty: the building uuid only when the
     * lookup returns one, and the api url only when url is non-null. The locale falls back from
     * the stored language code to the device default tag.
     */
    override fun getParametersMap(url: String?): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put(PARAM_AUTH_TOKEN, tokenProvider.getToken())
            buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.let { put(PARAM_BUILDING_UUID, it) }
            put(PARAM_APP_BRAND, "cityzenworks")
            put(PARAM_LOCALE, sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag())

            url?.let { put(PARAM_API_URL, it) }
        }
    }

    override fun onReceivedErrorAction(webView: WebView?, url: String, defaultImplementation: () -> Unit) {
        if (context.hasConnection()) {
            defaultImplementation()
        } else {
            // The url fills both placeholders of the offline message, which is shown as HTML with
            // no base URL.
            webView?.loadDataWithBaseURL(null,
                    context.getString(R.string.webview_no_connection, url, url),
                    MIME_TYPE, ENCODING, null
            )

            view?.hideLoading()
        }
    }

    override fun onWebPageTitleReceived(webPageTitle: String) {
        (view as? SimpleWebViewContract.View)?.setTitle(webPageTitle)
    }
}
