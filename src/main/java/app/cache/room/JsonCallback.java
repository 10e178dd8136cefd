package app.cache.room;

import app.client.core.chat.api.ChatApi;

import org.json.JSONArray;

public interface JsonCallback {
    void onResponse(String endPoint, JSONArray params, String code, final ChatApi.Callback<String> response);
}
