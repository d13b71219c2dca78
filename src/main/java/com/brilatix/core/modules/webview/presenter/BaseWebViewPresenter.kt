/*
 * Presenter for a WebView screen that builds the WebViewClient and WebChromeClient, adds a
 * language parameter to URLs and keeps its own navigation history instead of the WebView's back
 * stack. loadWebPage stores the script settings, rewrites the URL with handleUrl and passes it to
 * the bound view. The client's onPageStarted records each URL in history unless a back press or
 * reload flag is set. onPageFinished injects scripts, runs any pending redirectAction and toggles
 * the loading indicator. Until bindView is called with a view implementing the contract, every
 * view call is silently dropped.
 */
package com.brilatix.core.modules.webview.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.asBrowsable
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.linkForPdf
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject

open class BaseWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseWebViewContract.Presenter {

    companion object {
        private const val DEFAULT_INITIAL_SCALE = 1
        private const val SCRIPT_COMMA = ","
        private const val KEY_VALUE_DIVIDER = ":"
        private const val GOOGLE_REDIRECT_URL = "https://www.google.com/url?sa=D&q="
        /**
         * Matched by substring, not prefix, so any URL containing one of these strings anywhere
         * counts as nonstandard.
         */
        private val NONSTANDARD_URL_SCHEMES = arrayOf(
            "tel:",
            "sms:",
            "mailto:",
            "smsto:",
            "intent:"
        )
        private const val INTENT_BROWSER_FALLBACK_URL = "browser_fallback_url"

        private const val WEBVIEW_HANDLER_MESSAGE_DATA_TYPE = "url"
        private const val SIZE_WITH_SINGLE_ITEM = 1
        const val EMPTY_URL = "about:blank"
    }

    /**
     * Stays null when the bound view does not implement BaseWebViewContract.View, because bindView
     * uses a safe cast.
     */
    var view: BaseWebViewContract.View? = null
        protected set

    var isReload = false
    var isBackPressed = false
    private var customScript: String? = null
    private var needDefaultScript = false
    /**
     * Set when a PDF link is intercepted and run once from onPageFinished, so the viewer loads
     * only after the current page has finished.
     */
    protected var redirectAction: (() -> Unit)? = null
    /**
     * Own back stack: onPageStarted appends, handleBackPressed pops, and canGoBack reads its size.
     */
    val history = mutableListOf<String>()

    /**
     * Hook for subclasses; the base returns no entries, so getDefaultScript formats an empty
     * argument list.
     */
    protected open fun getParametersMap(url: String?): Map<String, String> {
        return mapOf()
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? BaseWebViewContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun getWebViewClient(
        url: String,
        customScript: String?,
        needDefaultScript: Boolean
    ): WebViewClient {
        return object : WebViewClient(){
            /**
             * Per-client flag limiting the blank-page reload to one attempt, so a page that stays
             * empty cannot reload forever.
             */
            private var reloadedEmptyPage = false

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The match is exact and case-sensitive on the last four characters, so
                // "a.com/doc.pdf" is redirected while "a.com/doc.PDF" or "doc.pdf?x=1" is not;
                // URLs already wrapped in the viewer are skipped to avoid wrapping twice.
                if((request?.url?.toString()?.takeLast(4) == ".pdf")
                    && !(request.url?.toString()?.contains("docs.google.com/gview?embedded=true&url=") == true)){
                    // PDFs are opened through the Google Docs viewer once the current page has finished
                    redirectAction = {
                        webView?.loadUrl("https://docs.google.com/gview?embedded=true&url=${request.url}")
                    }
                    // Returning true stops the WebView from loading the PDF itself.
                    return true
                }

                // When handleIntentUrlAction returns false, the WebView keeps loading the URL as
                // usual.
                if (isNonStandardUrlScheme(request?.url?.toString())) {
                    return handleIntentUrlAction(webView, request?.url?.toString())
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if(url != EMPTY_URL && url != null && isValidForHistory(url)){
                    // A back or reload flag is consumed by the first qualifying page start, which
                    // clears both flags instead of adding a duplicate entry.
                    if (!(isBackPressed || isReload)) {
                        history.add(url)
                    } else {
                        isBackPressed = false
                        isReload = false
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                // A finished page with zero content height is reloaded once, and isReload stops
                // the reloaded page from being added to history again.
                if(webView != null && webView.contentHeight == 0 && !reloadedEmptyPage){
                    reloadedEmptyPage = true
                    webView.reload()
                    isReload = true
                } else {
                    reloadedEmptyPage = false
                }
                if (needDefaultScript) {
                    webView?.evaluateJavascript(getDefaultScript(url), null)
                }
                if (customScript != null) {
                    webView?.evaluateJavascript(customScript, null)
                }
                if(redirectAction!=null){
                    callRedirectAction()
                }
                // A WebView URL that differs from the finished one, as during a redirect, makes
                // the client show loading and load the finished URL again; otherwise loading ends.
                if(webView?.url != url){
                    view?.showLoading()
                    url?.let { webView?.loadUrl(it) }
                }else{
                    view?.hideLoading()
                }
                super.onPageFinished(webView, url)
            }

            override fun onReceivedError(
                webView: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This passes the url given to getWebViewClient, not the URL of the failing
                // request.
                onReceivedErrorAction(webView, url) {
                    super.onReceivedError(webView, request, error)
                }
            }
        }
    }

    /**
     * The base does nothing and never calls defaultImplementation; an override calls it to get
     * WebViewClient's standard error handling.
     */
    protected open fun onReceivedErrorAction(webView: WebView?, url: String, defaultImplementation: () -> Unit){
        //To override
    }

    override fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                webView?.setInitialScale(DEFAULT_INITIAL_SCALE)
                val result = webView?.hitTestResult
                if (webView != null && result?.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // For an image link, requestFocusNodeHref fills the message's data bundle, and
                    // the href is read from its "url" entry.
                    val childHandler = Looper.myLooper()?.let { Handler(it) }
                    val childMessage = childHandler?.obtainMessage()
                    webView.requestFocusNodeHref(childMessage)
                    val url = childMessage?.data?.getString(WEBVIEW_HANDLER_MESSAGE_DATA_TYPE)

                    if (url != null && url.isNotEmpty() && url != EMPTY_URL) {
                        if (isNonStandardUrlScheme(url)) {
                            return handleIntentUrlAction(webView, url)
                        }
                    }
                }

                val webViewChild = webView?.hitTestResult as WebView.HitTestResult
                val webUrl = webViewChild.extra
                // If linkForPdf yields a link, it opens in this same view using the last stored
                // script settings.
                webUrl?.linkForPdf()?.let { pdf ->
                    view?.showLoading()
                    view?.loadWebPage(pdf, customScript, needDefaultScript)
                }

                // The default WebChromeClient returns false here, so no new window is created
                // unless a subclass changes this.
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let { onWebPageTitleReceived(it) }
            }
        }
    }

    override fun onViewCreated() {
        // to override
    }

    /**
     * Scripts stored here are reused by handleBackPressed and by onCreateWindow's PDF loading.
     */
    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript
        view?.loadWebPage(handleUrl(url), customScript, needDefaultScript)
    }

    override fun loadLocalization(keys: List<String>) {}

    override fun handleUrl(urlString: String): String {
        val selectedLanguage = sharedPreferences.getSelectedLanguage()?.languageCode?.lowercase(Locale.getDefault())
            ?: Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
        return Uri.parse(urlString).addOrReplaceParameter("lang", selectedLanguage).toString()
    }

    protected fun isNonStandardUrlScheme(url: String?): Boolean {
        NONSTANDARD_URL_SCHEMES.forEach { scheme ->
            if (url != null && url.contains(scheme)) {
                return true
            }
        }

        return false
    }

    protected fun handleIntentUrlAction(webView: WebView?, url: String?): Boolean {
        try {
            // URLs with "intent:" are parsed as intent URIs and made browsable. Any other URL
            // becomes an ACTION_VIEW intent.
            val intent: Intent? = if (url != null && url.contains("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).asBrowsable()
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }

            intent?.run {
                // NEW_TASK is needed because the injected Context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            return if (intent?.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                // When nothing can handle the intent, its browser_fallback_url extra is loaded in
                // the WebView. Without that extra the method returns false.
                val fallbackUrl = intent?.getStringExtra(INTENT_BROWSER_FALLBACK_URL) ?: return false
                webView?.loadUrl(fallbackUrl)
                true
            }
        } catch (ignored: URISyntaxException) {}

        // Malformed intent URIs also end up here and return false.
        return false
    }

    protected open fun onWebPageTitleReceived(webPageTitle:String){
        // to override
    }

    /**
     * Requires canGoBack to be true: it pops the current page and reloads the previous one, so
     * history needs at least two entries.
     */
    override fun handleBackPressed() {
        history.removeLast()
        view?.showLoading()
        isBackPressed = true
        view?.loadWebPage(
            history.last(),
            customScript,
            needDefaultScript
        )
    }

    override fun canGoBack(): Boolean {
        // A single entry is only the current page, so there is nothing to go back to.
        return history.size > SIZE_WITH_SINGLE_ITEM
    }

    fun isValidForHistory(url: String): Boolean {
        return !url.contains(GOOGLE_REDIRECT_URL)
    }
    /**
     * Clearing after invoking guarantees the pending redirect runs only once.
     */
    protected fun callRedirectAction(){
        view?.showLoading()
        redirectAction?.invoke()
        redirectAction = null
    }

    /**
     * Each map entry becomes a key and a value, each formatted by script_string_value and joined
     * by ":". Pairs are separated by ",", so two entries give key1:value1,key2:value2 before the
     * whole string is wrapped by default_script.
     */
    fun getDefaultScript(url: String?): String {
        val script = StringBuilder()
        for ((key, value) in getParametersMap(url)) {
            if (script.isNotEmpty()) {
                script.append(SCRIPT_COMMA)
            }
            script.append(context.getString(R.string.script_string_value, key))
            script.append(KEY_VALUE_DIVIDER)
            script.append(context.getString(R.string.script_string_value, value))
        }
        return context.getString(R.string.default_script, script)
    }
}
