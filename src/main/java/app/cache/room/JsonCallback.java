package app.cache.room;

import app.cache.api.ApiClient;

import org.json.JSONArray;

public interface JsonCallback {
    void onResponse(String endPoint, JSONArray params, String code, final ApiClient.Response response);
}
