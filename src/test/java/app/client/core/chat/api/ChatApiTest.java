/*
 * Checks ChatApi against a local ChatServer. setUp points the base-URL property at the server
 * started for each test, and send fires one request and waits for its callback. Callbacks reach
 * the result field through the main looper, so send idles the looper between short sleeps.
 */
package app.client.core.chat.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chat.server.ChatServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatApiTest {
    private final ChatServer server = new ChatServer();
    private String result;

    @Before
    public void startServer() throws Exception {
        System.setProperty(ChatApi.BASE_URL_PROPERTY, server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String send(JSONArray messages) throws InterruptedException {
        // Cleared first so a result left by an earlier send cannot end the wait.
        result = null;
        ChatApi.getInstance().sendChat(messages, "class", "7", "", new ChatApi.Callback<String>() {
            @Override
            public void onError(String code, String message) {
                result = "error " + code + " " + message;
            }

            @Override
            public void onSuccess(String answer) {
                result = answer;
            }
        });
        // At most 100 rounds of 50 ms, about five seconds; a request that never answers returns
        // null.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void answersFromTheLastMessageAndRecordsTheTime() throws Exception {
        long before = System.currentTimeMillis();
        JSONArray messages = new JSONArray().put(new JSONObject().put("", "")).put(new JSONObject().put("", "Hello"));
        assertEquals("You said: Hello", send(messages));
        assertTrue(ChatApi.getInstance().lastRequestTime >= before);
    }

    @Test
    public void errorsReachOnError() throws Exception {
        // A null message list gets a 400 from the server; once the server is stopped, the same
        // path reports ChatApi.NETWORK_ERROR.
        assertTrue(send(null).startsWith("error 400 "));
        server.stop();
        assertTrue(send(new JSONArray()).startsWith("error " + ChatApi.NETWORK_ERROR + " "));
    }
}
