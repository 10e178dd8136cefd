/*
 * Robolectric tests of CreationEditActivity opened from a template bean through Companion.start,
 * by taking the intent it fires from a bare host activity. They cover input validation and
 * throttling, a full request routed through a recording proxy in front of ChatServer, the error
 * path with the server stopped, and copying the result. Background-thread exceptions are captured
 * by swapping the default uncaught-exception handler, which stop() restores along with shutting
 * both servers. generate fills in count and topic, presses the generate button, idles the looper
 * and returns the latest toast.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.client.core.chat.api.ChatApi;

import chat.server.ChatServer;

import com.calnofen.allgptcts.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import trade.chatgpt.matrix.main.bean.CreationItemBean;

@RunWith(RobolectricTestRunner.class)
public class CreationEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChatServer server = new ChatServer();
    /**
     * Request bodies in arrival order, filled by the recorder's handler thread.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Filled only after a test installs the collecting handler, so other tests leave it empty.
     */
    private final List<Throwable> uncaught = new ArrayList<>();
    /**
     * Captured when the test instance is built, before any test replaces it, so stop() can put it
     * back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer recorder;
    private CreationEditActivity activity;

    @Before
    public void openTemplate() throws Exception {
        ChatApi.getInstance().lastRequestTime = 0;
        // creationId 104 comes back as the request's chatId, and resultTextNum 100 appears as the
        // limit in the word-count hint.
        CreationItemBean poem = new Gson().fromJson("{\"creationId\":104,\"creationType\":\"0\",\"title\":\"Poem\","
                + "\"resultTextNum\":\"100\",\"autobiography\":\"Go on, in %s words.\",\"titleHint\":\"Its first line\"}",
                CreationItemBean.class);
        // The bare activity is only the caller: its next started intent builds the edit screen, so
        // the screen gets exactly the extras start() adds.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        CreationEditActivity.Companion.start(grid, poem);
        activity = Robolectric.buildActivity(CreationEditActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    @After
    public void stop() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        server.stop();
        if (recorder != null) {
            recorder.stop(0);
        }
    }

    @Test
    public void showsTheTemplateAndRefusesIncompleteOrEarlyRequests() {
        assertEquals("Poem", text(R.id.content_vedio_search));
        assertEquals("Word count (up to 100)", input(R.id.accountername).getHint().toString());
        assertEquals("Its first line", input(R.id.content_videotitleshowview_vediocomment_middlebottom).getHint().toString());
        ImageView generateButton = activity.findViewById(R.id.backafter);
        assertEquals(R.drawable.ic_generate_arrow, shadowOf(generateButton.getDrawable()).getCreatedFromResId());

        // Checks run in this order: missing count, count not above 0 (99999999999, beyond int
        // range, gets the same message as 0), blank topic, then the throttle.
        assertEquals("Please enter a word count", generate("", "Roses"));
        assertEquals("The word count must be greater than 0", generate("0", "Roses"));
        assertEquals("The word count must be greater than 0", generate("99999999999", "Roses"));
        assertEquals("Please enter a topic", generate("100", " "));
        // A request 5 s ago is inside the ten-second window, so it is refused, lastRequestTime is
        // left unchanged and no loading dialog appears.
        long last = System.currentTimeMillis() - 5000;
        ChatApi.getInstance().lastRequestTime = last;
        assertEquals("Please wait 10 seconds between requests", generate("100", "Roses"));
        assertEquals(last, ChatApi.getInstance().lastRequestTime);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The avatar button closes the screen.
        activity.findViewById(R.id.profile_avatar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendsTheRequestAndTheAnswerRunsIntoTheHiddenHistorySql() throws Exception {
        // Exceptions on background threads go into uncaught instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        startRecorder(server.start());
        generate("100", "Roses");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Polls up to 100 times 50 ms, about 5 s, until the first background error arrives.
        for (int i = 0; i < 100 && uncaught.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The topic and the hidden value go under the same hidden key (""), so the message holds "";
        // the count replaces the hidden placeholder (""), i.e. it stands between every two characters.
        JSONObject request = new JSONObject(requests.get(0));
        assertEquals("[{\"\":\"\"}]", request.getJSONArray("messages").toString());
        assertTrue(request.getString("class").startsWith("100G100o100"));
        assertEquals("104", request.getString("chatId"));
        // The answer is saved to the history first: the DAO's hidden insert SQL fails on the io thread, so the
        // result never shows and the loading dialog stays up.
        assertTrue(uncaught.get(0).getMessage().contains("The statement has 0 parameters"));
        assertTrue(loading.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.content_videorecorder).getVisibility());
    }

    @Test
    public void aServerErrorEndsTheLoadingWithTheErrorsToast() throws Exception {
        // The URL points at a server that is then stopped, so the request is refused.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, server.start());
        server.stop();
        generate("100", "Roses");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits up to about 5 s for the error to dismiss the loading dialog.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        assertTrue(LatestToast.text().contains("Connection refused"));
        ImageView button = activity.findViewById(R.id.backafter);
        // After the error the generate button shows its arrow icon again.
        assertEquals(R.drawable.ic_generate_arrow, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copiesTheResult() {
        // What saveHistory would show (the hidden history SQL stops it before).
        ((TextView) activity.findViewById(R.id.accountalert)).setText("A poem");
        // The copy button puts the result text on the clipboard and toasts Copied once the looper
        // runs.
        activity.findViewById(R.id.content_videoshow_videoinfo_videolike).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A poem", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", LatestToast.text());
    }

    private String generate(String count, String topic) {
        input(R.id.accountername).setText(count);
        input(R.id.content_videotitleshowview_vediocomment_middlebottom).setText(topic);
        activity.findViewById(R.id.backafter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return LatestToast.text();
    }

    private EditText input(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Sits in front of the chat server stand-in and keeps each request body.
    private void startRecorder(String target) throws Exception {
        // Port 0 lets the system choose a free port on the loopback address.
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            requests.add(new String(body, StandardCharsets.UTF_8));
            // Forwards to the same path on the target, always as POST with the body unchanged.
            HttpURLConnection connection = (HttpURLConnection) new URL(target + exchange.getRequestURI()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            byte[] reply;
            // HttpURLConnection throws from getInputStream for status 400 and above, so error
            // replies are read from the error stream.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                reply = in.readAllBytes();
            }
            // Passes the target's status and body back unchanged, so ChatApi sees the same reply
            // it would get directly.
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        recorder.start();
        // ChatApi now sends to the recorder, which forwards to the server started in the test.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + recorder.getAddress().getPort());
    }
}
