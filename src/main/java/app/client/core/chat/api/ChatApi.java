/*
 * Singleton that sends each chat on a new thread of its own. sendChat stamps the time and starts
 * the thread; post builds the JSON body, posts it to the base URL plus /chat and parses the reply;
 * deliver hands the callback to the main looper. Open connections sit in a shared set, and only
 * the first to remove a connection acts on it, so a cancelled request stays silent.
 */
package app.client.core.chat.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat API client: posts a conversation (message list, class, chat id) as JSON to the chat server on a
 * background thread and reports the answer, or the error code and message, to its callback on the main
 * thread. The server's base URL is the system property {@value #BASE_URL_PROPERTY}.
 */
public final class ChatApi {
    public static final String BASE_URL_PROPERTY = "chat.api.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080";
    /** The error code when no answer could be read from the server. */
    public static final String NETWORK_ERROR = "-1";

    private static final ChatApi INSTANCE = new ChatApi();

    /** When the last request was sent (ms); the screens allow one request per 10 s. */
    public volatile long lastRequestTime;

    private final Set<HttpURLConnection> running = ConcurrentHashMap.newKeySet();

    public interface Callback<T> {
        void onError(String code, String message);

        void onSuccess(T result);
    }

    public static ChatApi getInstance() {
        return INSTANCE;
    }

    public void sendChat(JSONArray messages, String chatClass, String chatId, String extra, Callback<String> callback) {
        // Stamped before the thread starts, so the time counts every attempt, including ones that
        // fail or are cancelled.
        lastRequestTime = System.currentTimeMillis();
        new Thread(() -> post(messages, chatClass, chatId, extra, callback)).start();
    }

    /** Drops the requests under way: their callbacks are not called. */
    public void cancelAll() {
        for (HttpURLConnection connection : running) {
            // Removing first means deliver will find the connection gone and skip the callback,
            // even if the request completes before disconnect takes effect.
            running.remove(connection);
            connection.disconnect();
        }
    }

    private void post(JSONArray messages, String chatClass, String chatId, String extra, Callback<String> callback) {
        HttpURLConnection connection = null;
        // -1 marks that no HTTP status was received, e.g. a refused connection, and maps to
        // NETWORK_ERROR in the catch.
        int status = -1;
        try {
            JSONObject body = new JSONObject()
                    .put("messages", messages)
                    .put("class", chatClass)
                    .put("chatId", chatId)
                    .put("extra", extra);
            connection = (HttpURLConnection) new URL(
                    System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "/chat").openConnection();
            // Registered before any I/O, so cancelAll can disconnect it while the request is still
            // writing or waiting.
            running.add(connection);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            // Statuses under 400 are read from the normal stream and others from the error stream.
            // The body must be JSON either way; otherwise the catch reports the exception with the
            // HTTP status as its code.
            JSONObject reply = new JSONObject(read(status < 400 ? connection.getInputStream() : connection.getErrorStream()));
            if (status == HttpURLConnection.HTTP_OK) {
                String answer = reply.getString("answer");
                deliver(connection, () -> callback.onSuccess(answer));
            } else {
                // For a 2xx other than 200, or for an error status, the server's code wins; e.g. a
                // 503 with no code field reports "503" with an empty message.
                String code = reply.optString("code", String.valueOf(status));
                String message = reply.optString("message");
                deliver(connection, () -> callback.onError(code, message));
            }
        } catch (Exception e) {
            String code = status < 0 ? NETWORK_ERROR : String.valueOf(status);
            deliver(connection, () -> callback.onError(code, String.valueOf(e.getMessage())));
        }
    }

    private void deliver(HttpURLConnection connection, Runnable call) {
        // A null connection means the URL step failed before registration, so the error is still
        // delivered; otherwise only the thread that removes the connection from the set may call
        // back.
        if (connection == null || running.remove(connection)) {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
