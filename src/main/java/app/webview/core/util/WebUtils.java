/*
 * Two WebView helpers: one turns off password saving in the settings, the other queues a URL with
 * the system DownloadManager.
 */
package app.webview.core.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

/** WebView helpers: settings tuning and handing downloads to the system download manager. */
public final class WebUtils {
    private WebUtils() {
    }

    /** Keeps the WebView from storing form passwords. */
    @SuppressWarnings("deprecation")
    public static void tuneWebSettings(WebSettings settings) {
        settings.setSavePassword(false);
    }

    /** Downloads the URL into Downloads with the system download manager; false when that fails. */
    public static boolean startDownload(Activity activity, String url, String title) {
        // Any exception makes this return false, for example a URI the manager rejects or no
        // writable Downloads directory.
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            // The notification shows while downloading and stays after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // With no content disposition or MIME type, the file name comes from the URL, so a
            // path ending in report.pdf saves as report.pdf.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            // True means only that the request was queued, not that the download finished.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
