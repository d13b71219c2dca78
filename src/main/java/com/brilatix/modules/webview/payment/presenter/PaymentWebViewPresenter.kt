/*
 * Supplies the payment web page with its launch parameters, shows an offline page when loading
 * fails, and stores cards the page submits. The parameters map is built from the token provider,
 * the default building, the saved language and the given URL. Load errors go through
 * onReceivedErrorAction, which replaces the page only when the device has no connection. A saved
 * card closes the view once the repository call succeeds.
 */
package com.brilatix.modules.webview.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.utils.extensions.hasConnection
import com.brilatix.utils.tokenprovider.TokenProvider
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class PaymentWebViewPresenter @Inject constructor(
    private val context: Context,
    private val paymentsRepository: PaymentsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
) : BaseWebViewPresenter(
    context,
    sharedPreferences
), PaymentWebViewContract.Presenter {

    /**
     * Keys are optional: buildingUuid is added only when a default building exists, and apiUrl
     * only when url is non-null.
     */
    override fun getParametersMap(url: String?): Map<String, String> {
        val parametersMap = mutableMapOf<String, String>().apply {
            put("authToken", tokenProvider.getToken())
            put("appBrand", "cityzenworks")
            // This call blocks the calling thread until the repository returns.
            buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.let {
                put("buildingUuid", it)
            }
            // Without a saved language, the device locale's tag is used, for example "en-US".
            val languageCode = sharedPreferences.getSelectedLanguage()?.languageCode ?: run {
                Locale.getDefault().toLanguageTag()
            }
            put("locale", languageCode)
        }
        url?.let {
            parametersMap.put("apiUrl", it)
        }
        return parametersMap
    }

    override fun onReceivedErrorAction(
        webView: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) {
        // Offline, the error is replaced with local HTML and the spinner hidden; online, the base
        // handling runs unchanged.
        if (!context.hasConnection()) {
            // The URL fills two placeholders in the string resource.
            val html = context.getString(R.string.webview_no_connection, url, url)
            webView?.loadDataWithBaseURL(null, html, MIME_TYPE, ENCODING, null)
            view?.hideLoading()
        } else {
            defaultImplementation.invoke()
        }
    }

    /**
     * The card is converted to the repository's entity before it is sent.
     */
    override fun savePaymentCard(card: PaymentCardScript) {
        paymentsRepository.addPaymentCard(card.toPaymentAddCardEntity())
            .subscribe(
                {
                    view?.close()
                },
                {
                    Timber.e(it)
                }
            )
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
    }
}
