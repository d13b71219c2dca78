/*
 * Runs the single sign-on web flow: it clears all cookies when the view is created, then supplies
 * a WebViewClient that watches every navigation for the redirect URL prefix. When a page starts at
 * that prefix, the client hides the WebView and passes the full URL to the bound
 * SsoWebViewContract.View. Other pages are added to the inherited history unless the start came
 * from a back press or a reload, and the loading indicator is shown on page start and hidden on
 * finish. Errors are replaced with a local offline page when there is no connection. Otherwise the
 * default WebView error handling runs.
 */
package com.brilatix.modules.webview.sso.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.utils.extensions.hasConnection
import javax.inject.Inject

class SsoWebViewPresenter @Inject constructor(
    private val context: Context,
    sharedPreferences: SharedPreferences
) : BaseWebViewPresenter(context, sharedPreferences), SsoWebViewContract.Presenter {

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Removing and flushing every cookie before anything loads means the sign-in page opens
        // without a session left over from earlier use.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun getWebViewClient(url: String, redirectUrl: String?): WebViewClient {
        return object : WebViewClient() {
            /**
             * Belongs to this client instance only, and limits the empty-page retry to one per run
             * of empty loads.
             */
            private var reloadedEmptyPage = false

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (redirectUrl != null && request?.url?.toString()?.startsWith(redirectUrl) == true) {
                    view?.setVisibility(View.GONE)
                }

                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The whole URL, including any query carrying the sign-in result, goes to the
                // view. The fragment's handleRedirectUrl then finishes the activity.
                if (redirectUrl != null && url?.startsWith(redirectUrl) == true) {
                    view?.setVisibility(View.GONE)
                    (this@SsoWebViewPresenter.view as SsoWebViewContract.View?)?.handleRedirectUrl(url)
                }

                // Blank pages are neither recorded nor shown with a spinner.
                if (url != "about:blank") {
                    if (url != null && isValidForHistory(url)) {
                        // A start caused by back or reload is not added to history again, and both
                        // flags are cleared here. They are cleared only when the URL is valid for
                        // history.
                        if (!isBackPressed && !isReload) {
                            history.add(url)
                        } else {
                            isBackPressed = false
                            isReload = false
                        }
                    }
                    this@SsoWebViewPresenter.view?.showLoading()
                }

                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // A page that rendered with no content is loaded again once
                if (view?.contentHeight == 0 && !reloadedEmptyPage) {
                    reloadedEmptyPage = true
                    view.reload()
                    // reload() only schedules the load, so this flag is already set when the
                    // reloaded page's onPageStarted runs, and that page is not added to history
                    // twice.
                    isReload = true
                } else {
                    reloadedEmptyPage = false
                }

                this@SsoWebViewPresenter.view?.hideLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // This passes the URL the client was built for, not the URL of the failed request.
                onReceivedErrorAction(view, url) {
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    override fun getParametersMap(url: String?): Map<String, String> {
        // The sign-in flow adds no extra parameters to any URL.
        return mapOf()
    }

    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        // With no connection, the page is replaced by HTML from a string resource that has the URL
        // filled in twice, and the spinner is hidden at once.
        if (!context.hasConnection()) {
            view?.loadDataWithBaseURL(
                null, context.getString(R.string.webview_no_connection, url, url),
                MIME_TYPE, ENCODING, null
            )

            this@SsoWebViewPresenter.view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement SsoWebViewContract.View binds as null, so later view
        // calls do nothing.
        this.view = view as? SsoWebViewContract.View
    }

    override fun unbindView() {
        this.view = null
    }
}
