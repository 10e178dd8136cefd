/*
 * Declares, in one interface, the callbacks for page loading, resource interception, SSL,
 * authentication, windows, keys, JavaScript dialogs, console output, downloads, permissions and
 * file choosing. Methods returning a boolean or a response let the implementer replace the
 * WebView's default action. Void methods only notify. ActivityChromeClient implements it and
 * leaves most methods empty.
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
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Callbacks forwarded from a WebView's clients and download listener.
 */
public interface ChromeEventListener {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageCommitVisible(WebView view, String url);

    void onPageFinished(WebView view, String url);

    /**
     * True means the listener has dealt with the URL and the WebView should not load it.
     * ActivityChromeClient always returns false.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onLoadResource(WebView view, String url);

    /**
     * URL-string form of interception, beside the request form below. Returning null in either
     * lets the normal network load go ahead.
     */
    WebResourceResponse shouldInterceptUrl(WebView view, String url);

    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    void onFormResubmission(WebView view, Message dontResend, Message resend);

    void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

    /**
     * The certificate string is extra to the SslError. ActivityChromeClient digests it to remember
     * accepted certificates and ignores the event when it is empty.
     */
    void onSslCertificateRequired(WebView view, SslErrorHandler handler, SslError error, String certificate);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * Error callback with no WebView argument, kept beside the view-based onReceivedError.
     */
    @Deprecated
    void onReceivedLegacyError(String description, int errorCode, String failingUrl);

    void onNavigateHistoryChanged(WebView view, String url, boolean isReload);

    Bitmap getDefaultVideoPoster();

    View getVideoLoadingProgressView();

    void onClientCertRequest(WebView view, ClientCertRequest clientCertRequest);

    void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm);

    void onRequestFocusNodeHref(WebView view, Message hrefMsg, Message imgSrcMsg);

    void onRequestFocus(WebView view);

    /**
     * True means the listener will create the window and complete resultMsg. False declines the
     * request.
     */
    boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onCloseWindow(WebView view);

    void onReceivedLoginRequest(WebView view, String realm, String account, String args);

    /**
     * True claims the key event, so the WebView does not process it.
     */
    boolean shouldOverrideKeyEvent(WebView view, KeyEvent event);

    void onUnhandledKeyEvent(WebView view, KeyEvent event);

    void onScaleChanged(WebView view, float oldScale, float newScale);

    void onResourceResponse(WebView view, WebResourceRequest request, WebResourceResponse response);

    void onProgressChanged(WebView view, int progress);

    void onReceivedTitle(WebView view, String title);

    void onReceivedIcon(WebView view, Bitmap icon);

    /**
     * For the four JavaScript dialog methods, true means the listener now owns the result and must
     * confirm or cancel it. False asks for the default handling.
     */
    boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result);

    boolean onJsConfirm(WebView view, String url, String message, android.webkit.JsResult result);

    boolean onJsPrompt(WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result);

    boolean onJsBeforeUnload(WebView view, String url, String message, android.webkit.JsResult result);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    void onHideCustomView();

    /**
     * The returned flag reports whether the listener took the download. ActivityChromeClient
     * returns the result of WebUtils.startDownload.
     */
    boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void onPermissionRequest(PermissionRequest permissionRequest);

    void onShowFileChooser(ValueCallback<String[]> filePathCallback);
}
