/*
 * Builds on BaseWebView: once its constructor work is done, applySettings applies a fixed set of
 * options for JavaScript, storage, zoom, scrollbars, caching, file and content access, mixed
 * content and cookies. Several groups sit in their own try blocks, so a failing call skips only
 * the rest of its block. loadUrl drops empty URLs, and setWebViewFileAccess can reverse the
 * file-access choice made here.
 */
package app.webview.client;

import lib.runtime.text.strings.StringPool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;

/** WebView with preset settings applied at construction. */
public class ConfiguredWebView extends BaseWebView {

    public ConfiguredWebView(Context context, AttributeSet attrs) {
        // applySettings runs after the BaseWebView constructor, so any option also touched by its
        // initWebView ends up with the value set here.
        super(context, attrs); applySettings(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public final void applySettings(Context context) {
        WebSettings settings = getSettings();
        try {
            // Kept in its own try, so a failure enabling JavaScript does not stop the remaining
            // settings.
            settings.setJavaScriptEnabled(true);
        } catch (Exception ignore) {}
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSaveFormData(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setBuiltInZoomControls(true);
        PackageManager pm = context.getPackageManager();
        // Zoom is still enabled, but the on-screen controls appear only when the device reports
        // neither of the two pooled system features.
        settings.setDisplayZoomControls(!(pm.hasSystemFeature(StringPool.lookup("")) ||
                pm.hasSystemFeature(StringPool.lookup(""))));

        setVerticalScrollBarEnabled(true);
        setVerticalScrollbarOverlay(true);
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        try {
            // If this call throws, the two version-gated calls below in the same try are skipped
            // too.
            settings.setAppCachePath(context.getCacheDir().toString());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                settings.setEnableSmoothTransition(true);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Below API 19 only, the database path is the cache directory with a pooled suffix
                // appended directly, with no separator added here.
                settings.setDatabasePath(context.getCacheDir() + StringPool.lookup(""));
            }
        } catch (Exception ignore) {}
        try {
            // Greater than JELLY_BEAN means API 17 and above, so media needs a user gesture to
            // start there.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                settings.setMediaPlaybackRequiresUserGesture(true);
            }
        } catch (Throwable ignore) {}

        settings.setAppCacheEnabled(true);
        settings.setGeolocationDatabasePath(context.getFilesDir().toString());

        // File access starts off. setWebViewFileAccess below is the only method shown that turns
        // it back on.
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setDefaultTextEncodingName(StringPool.lookup(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Both file-URL access settings exist only from API 16, hence the version check.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        settings.setSupportMultipleWindows(false);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21, compatibility mode lets the WebView load some insecure content
                // inside secure pages instead of blocking all of it.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception ignore) { }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookies are accepted for this view only, and only from API 21, where
                // the per-view cookie setting exists.
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
            }
        } catch (Exception ignore) { }
    }

    /** Load a URL, ignoring null or empty ones. */
    @Override
    public void loadUrl(String url) {
        // A null or empty URL is dropped without starting a load or raising an error.
        if (!TextUtils.isEmpty(url)) super.loadUrl(url);
    }

    /** Enable/disable file access in this WebView. */
    public void setWebViewFileAccess(boolean b) { getSettings().setAllowFileAccess(b); }
}
