/*
 * View and presenter pair for a screen that shows a single web page. The presenter supplies the
 * WebView clients, resolves urls and handles back presses, while the view exposes its WebView,
 * loads pages and closes itself.
 */
package com.brilatix.core.modules.webview.contract;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Contract of a screen showing one web page. Declared in Java so views may read the web view both
 * as {@code webView} and {@code getWebView()}.
 */
public interface BaseWebViewContract {

    interface View extends BaseView {

        WebView getWebView();

        void loadWebPage(String url, String customScript, boolean needDefaultScript);

        void close();
    }

    interface Presenter extends BasePresenter {

        WebViewClient getWebViewClient(String url, String customScript, boolean needDefaultScript);

        WebChromeClient getWebChromeClient();

        /**
         * Takes the same arguments as getWebViewClient and the view's loadWebPage, so one url and
         * script set passes through all three.
         */
        void loadWebPage(String url, String customScript, boolean needDefaultScript);

        /**
         * Returns the url to load for the given one, e.g. with the app language added.
         */
        String handleUrl(String urlString);

        void handleBackPressed();

        boolean canGoBack();
    }
}
