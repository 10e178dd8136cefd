/*
 * Connects a WebView to one ChromeEventListener. attach installs a WebViewClient, a
 * WebChromeClient and a download listener, and each passes every callback it overrides straight to
 * the listener, returning the listener's answer where the WebView expects one. No state is kept
 * besides the listener, so the listener owns every decision. Callbacks not overridden here keep
 * the base classes' default behaviour.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hands a WebView's client, chrome-client and download callbacks on to a ChromeEventListener. */
public final class ChromeEventBridge {
    /**
     * No instances; attach is the only entry.
     */
    private ChromeEventBridge() {
    }

    /**
     * Replaces any client, chrome client and download listener already set on the WebView, so call
     * it after other setup of these.
     */
    public static void attach(WebView webView, ChromeEventListener listener) {
        webView.setWebViewClient(new Client(listener));
        webView.setWebChromeClient(new Chrome(listener));
        // The download callback receives the URL, user agent, content disposition, MIME type and
        // length as the WebView reports them.
        webView.setDownloadListener(listener::onDownloadStart);
    }

    /**
     * Forwards page-load, navigation, resource, error, authentication, key and scale callbacks to
     * the listener.
     */
    static final class Client extends WebViewClient {
        private final ChromeEventListener listener;

        Client(ChromeEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            listener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            listener.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            listener.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A true result from the listener stops the WebView from loading the URL itself, while
            // false lets it load.
            return listener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            listener.onLoadResource(view, url);
        }

        /**
         * The URL-only overload goes to shouldInterceptUrl and the request overload to
         * shouldInterceptRequest, so the listener answers each separately. A null answer lets the
         * WebView fetch the resource normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return listener.shouldInterceptUrl(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return listener.shouldInterceptRequest(view, request);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            listener.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            listener.doUpdateVisitedHistory(view, url, isReload);
        }

        /**
         * The certificate is passed as text, or null when the error carries none. The listener
         * must call proceed or cancel on the handler, because the load waits for one of them.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            listener.onSslCertificateRequired(view, handler, error,
                    error.getCertificate() == null ? null : error.getCertificate().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            // HTTP error responses reach the listener under another name, onResourceResponse, with
            // both the request and the failing response.
            listener.onResourceResponse(view, request, response);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Client-certificate requests are renamed to onClientCertRequest; the listener answers
            // through the request object.
            listener.onClientCertRequest(view, request);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            listener.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            listener.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // True means the listener takes the key event and the WebView does not handle it.
            return listener.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            listener.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            listener.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Forwards progress, title, icon, window, JavaScript dialog, console, video and permission
     * callbacks to the listener.
     */
    static final class Chrome extends WebChromeClient {
        private final ChromeEventListener listener;

        Chrome(ChromeEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Progress arrives as WebChromeClient reports it, from 0 to 100.
            listener.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            listener.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            listener.onReceivedIcon(view, icon);
        }

        @Override
        public void onRequestFocus(WebView view) {
            listener.onRequestFocus(view);
        }

        /**
         * When the listener returns true it must send resultMsg with a new WebView set in its
         * transport; false declines the new window.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(WebView view) {
            listener.onCloseWindow(view);
        }

        /**
         * For the four JavaScript dialogs, a true result means the listener will confirm or cancel
         * the JsResult itself, while false leaves the WebView's default handling.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return listener.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return listener.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return listener.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return listener.onJsBeforeUnload(view, url, message, result);
        }

        /**
         * True marks the console message as handled, so the WebView does not log it itself.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return listener.onConsoleMessage(consoleMessage);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return listener.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return listener.getVideoLoadingProgressView();
        }

        @Override
        public void onHideCustomView() {
            listener.onHideCustomView();
        }

        /**
         * The listener answers by calling grant or deny on the request.
         */
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            listener.onPermissionRequest(request);
        }
    }
}
