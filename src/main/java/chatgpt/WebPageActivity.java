/*
 * Opens a web page screen. Companion.start puts the URL and title in the intent; onCreate shows
 * the title, connects an ActivityChromeClient to the ConfiguredWebView through ChromeEventBridge,
 * and loads the URL. Back steps through the page history before leaving, and the WebView is
 * destroyed with the activity.
 */
package chatgpt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnofen.allgptcts.R;

import app.webview.client.ActivityChromeClient;
import app.webview.client.ChromeEventBridge;
import app.webview.client.ConfiguredWebView;

/**
 * The one web page screen (the app also opens it as WebActivity, InfoActivity and LinkRouter.WEB): shows
 * the given title and loads the given URL in a ConfiguredWebView whose events go to an ActivityChromeClient.
 */
public final class WebPageActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    /**
     * Set in onCreate; onBackPressed and onDestroy rely on that having run.
     */
    public ConfiguredWebView webView;

    public static final class Companion {
        // Bit 4 of the mask means the title was omitted.
        public static void startDefault(Companion companion, Context context, String url, String title, int mask, Object marker) {
            // For example mask 4 drops the title and mask 0 passes it on; the other bits are
            // ignored.
            companion.start(context, url, (mask & 4) != 0 ? null : title);
        }

        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, WebPageActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_page);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        webView = findViewById(R.id.web_view);
        // The activity is handed to the client before attach, ahead of any event the load can
        // raise.
        ActivityChromeClient chromeClient = new ActivityChromeClient();
        chromeClient.setActivity(this);
        ChromeEventBridge.attach(webView, chromeClient);
        // Loading comes last, once the bridge is attached, so the first page's callbacks reach the
        // client.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one, and only then closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }
}
