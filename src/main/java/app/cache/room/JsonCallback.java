/*
 * Contract for handing over a chat id, its JSON message array and chat class, plus a ChatApi
 * string callback.
 */
package app.cache.room;

import app.client.core.chat.api.ChatApi;

import org.json.JSONArray;

public interface JsonCallback {
    void onResponse(String chatId, JSONArray messages, String chatClass, final ChatApi.Callback<String> callback);
}
