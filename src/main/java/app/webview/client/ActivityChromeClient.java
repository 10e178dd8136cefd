/*
 * Answers the WebView callbacks of ChromeEventListener. Most of them are empty or return false or
 * null, so the WebView keeps its default behaviour. The activity held in the instance field hosts
 * the JavaScript dialogs, the SSL prompt, the video loading view and downloads, so setActivity
 * should be called before any of these events arrive. For SSL errors, a digest of the server
 * certificate string is checked against one static list shared by every instance. A certificate
 * the user accepted once is then let through with no further prompt.
 */
package app.webview.client;

import app.webview.core.R;
import app.webview.core.util.DialogUtils;
import app.webview.core.util.HashUtils;
import app.webview.core.util.WebUtils;

import lib.runtime.text.strings.StringPool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.List;

/** Shows JavaScript and SSL dialogs on the set activity and ignores most other events. */
public class ActivityChromeClient implements ChromeEventListener {

    /**
     * Null until setActivity runs. The four JavaScript handlers check it for null, but the SSL
     * prompt, the video progress view and the download call pass it on without a check.
     */
    public Activity activity;

    // digests of the certificates the user chose to proceed with
    public static List<String> trustedCertHashes;


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onNavigateHistoryChanged(WebView view, String url, boolean isReload) {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSslCertificateRequired(final WebView view, final SslErrorHandler handler, final SslError error,
                                         final String serverCertificate) {
        // With no certificate text there is nothing to digest or remember, so the method returns
        // without calling proceed or cancel on the handler.
        if (TextUtils.isEmpty(serverCertificate)) { return; }
        // The list is created lazily and is static, so digests accepted through one instance also
        // apply to all others for as long as the class is loaded.
        if (trustedCertHashes == null) { trustedCertHashes = new ArrayList<>(); }
        // The digest of the certificate string is the key, so the same certificate text always
        // maps to the same entry in the list.
        final String digest = HashUtils.digest(serverCertificate);
        // A digest accepted earlier lets the load continue at once, without showing the prompt
        // again.
        if (trustedCertHashes.contains(digest)) { handler.proceed(); }
        else {
            // The outcome is decided asynchronously in the dialog. Deny and cancel both cancel the
            // handler and store nothing, so the next error for that certificate prompts again.
            DialogUtils.showSslPrompt(activity, new DialogUtils.SslPromptCallback() {
                @Override
                public void onAccept() {
                    handler.proceed();
                    // The digest is recorded only on accept, after the handler proceeds, so later
                    // errors with the same certificate skip the prompt.
                    trustedCertHashes.add(digest);
                }
                @Override
                public void onDeny() {
                    handler.cancel();
                }
                @Override
                public void onCancel() {
                    handler.cancel();
                }
            });
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public WebResourceResponse shouldInterceptUrl(WebView view, String url) {
        // Null means no substitute response, so the WebView fetches the URL itself.
        return null;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // False means no new window is created for the request.
        return false;
    }

    @Override
    public void onCloseWindow(WebView view) { }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated with the activity as context and no parent, so the activity must be set before
        // video playback asks for this view.
        return LayoutInflater.from(activity).inflate(R.layout.a_video_progress, null);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the WebView load every URL itself.
        return false;
    }

    @Override
    public void onResourceResponse(WebView view, WebResourceRequest request, WebResourceResponse response) {

    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {

    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedLegacyError(String description, int errorCode, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    @Override
    public void onRequestFocusNodeHref(WebView view, Message hrefMsg, Message imgSrcMsg) {
    }

    @Override
    public void onRequestFocus(WebView view) {
    }

    @Override
    public void onClientCertRequest(WebView view, ClientCertRequest request) {

    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {

    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        // Without an activity no dialog can be shown, so returning false hands the prompt back to
        // the WebView's default handling.
        if (activity != null) {
            DialogUtils.showJsDialog(activity, url, message, result);
            // Returning true tells the WebView this client has taken the prompt, so the result
            // must be confirmed or cancelled from the dialog.
            return true;
        } return false;
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // False leaves the message to the WebView's default console handling.
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, android.webkit.JsResult result) {
        if (activity != null) {
            DialogUtils.showJsDialog(activity, url, message, result);
            return true;
        } return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, android.webkit.JsResult result) {
        if (activity != null) {
            // The before-unload case uses its own dialog helper, unlike alert, confirm and prompt,
            // which share showJsDialog.
            DialogUtils.showBeforeUnloadDialog(activity, url, message, result);
            return true;
        } return false;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
        if (activity != null) {
            DialogUtils.showJsDialog(activity, url, message, result);
            return true;
        } return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
    }

    @Override
    public void onShowFileChooser(ValueCallback<String[]> filePathCallback) {
    }

    @Override
    public boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The returned flag is whatever WebUtils.startDownload reports for this URL and a pooled
        // string. The URL, user agent and other header values are not passed on.
        return WebUtils.startDownload(activity, url, StringPool.lookup(""));
    }
}
