/*
 * Stand-in for the chat-completion server that the app's ChatApi posts to (no registry serves one): listens on
 * 127.0.0.1 and answers each request {"messages":[...], ...} with {"answer": a sentence made from the last
 * message's text}, or, for a request it cannot read, with HTTP 400 and {"code":"400","message":...}.
 */
package chat.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ChatServer {
    /** The port to listen on; a free one when unset. */
    public static final String PORT_PROPERTY = "chat.server.port";

    private HttpServer server;

    /** Starts listening and returns the base URL to point ChatApi at. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger(PORT_PROPERTY, 0)), 0);
        server.createContext("/", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray messages = request.getAsJsonArray("messages");
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            reply.addProperty("answer", "You said: " + text(last));
        } catch (RuntimeException e) {
            status = 400;
            reply.addProperty("code", "400");
            reply.addProperty("message", "unreadable request: " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The message's "content", else its first text value (the app's own keys may be empty strings). */
    private static String text(JsonObject message) {
        if (message.has("content")) {
            return message.get("content").getAsString();
        }
        for (Map.Entry<String, JsonElement> entry : message.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                return entry.getValue().getAsString();
            }
        }
        return "";
    }
}
