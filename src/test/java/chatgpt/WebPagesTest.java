/*
 * Checks the web page screen and the legal-pages service. open builds the screen from the intent
 * that the screen's own start helper records on the application, so the url and title travel just
 * as the app sends them. The tests read the WebView shadow's last loaded url and drive the chrome
 * client's alert handler with a JsResult whose callback records the outcome. They also check the
 * service's four legal pages, its version string, and the about page.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import chatgpt.matrix.common.main.spi.ChatGPTMatrixWPService;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private WebPageActivity open(String url, String title) {
        WebPageActivity.Companion.start(app, url, title);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void webPageLoadsTheUrlItIsGivenAndNothingForAnEmptyOne() {
        WebPageActivity page = open("https://example.com/terms", "Terms");
        assertEquals("https://example.com/terms", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Terms", ((TextView) page.findViewById(R.id.web_title)).getText().toString());

        // An empty url loads nothing at all, and a null title is accepted without failing the
        // setup.
        WebPageActivity empty = open("", null);
        assertNull(shadowOf((WebView) empty.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aJavaScriptAlertShowsItsDialogAndConfirmsOnOk() {
        WebPageActivity page = open("https://example.com/", null);
        WebView web = page.findViewById(R.id.web_view);
        // A one-element array, because the lambda can only capture an effectively final variable
        // but still has to store the outcome.
        boolean[] confirmed = {false};
        JsResult result = new JsResult(done -> confirmed[0] = done.getResult());
        // Under the WebChromeClient contract, returning true means the client shows the alert
        // itself and will complete the JsResult.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "https://example.com/", "Saved!", result));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saved!", shadowOf(dialog).getMessage().toString());
        // The positive button confirms the JsResult, which reports true to the callback; idling
        // runs any posted work before the flag is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }

    @Test
    public void legalPagesServiceOpensItsPagesAndTellsTheVersion() {
        ChatGPTMatrixWPService service = ChatGPTMatrixWPService.load();
        service.startUserAgreementActivity(app);
        service.startPrivacyPolicyActivity(app);
        service.startPersonalInfoManifestActivity(app);
        service.startThirdPartyInfoManifestActivity(app);
        // The four starts are recorded in call order, and each is taken off in turn; all four open
        // WebPageActivity with the same blank url.
        for (int i = 0; i < 4; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("about:blank", intent.getStringExtra("url"));
        }
        assertEquals("1.0.1", service.getAppVersion(app));

        service.startAboutUsActivity(app);
        Intent about = shadowOf(app).getNextStartedActivity();
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // The about page shows the same version the service reports, so both read one source.
        assertEquals("1.0.1", ((TextView) page.findViewById(R.id.about_version)).getText().toString());
    }
}
