package app.chat.main.analytics.event;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK (an outside service, not rebuilt): one event builder for every
 * event the app reports; send() logs the event with its fields.
 */
public class EventBuilder {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private EventBuilder put(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    public EventBuilder setEventName(String value) {
        return put("event", value);
    }

    public EventBuilder setValue(String value) {
        return put("value", value);
    }

    public EventBuilder setPage(String value) {
        return put("page", value);
    }

    public EventBuilder setAction(String value) {
        return put("action", value);
    }

    public EventBuilder setTitle(String value) {
        return put("title", value);
    }

    public EventBuilder setCategory(String value) {
        return put("category", value);
    }

    public EventBuilder setLabel(String value) {
        return put("label", value);
    }

    public EventBuilder setExtra(String value) {
        return put("extra", value);
    }

    public EventBuilder setSource(String value) {
        return put("source", value);
    }

    public EventBuilder setRole(String value) {
        return put("role", value);
    }

    public EventBuilder setContent(String value) {
        return put("content", value);
    }

    public EventBuilder setPosition(String value) {
        return put("position", value);
    }

    public EventBuilder setDuration(long value) {
        return put("duration", value);
    }

    public EventBuilder build() {
        return this;
    }

    public void send() {
        Log.i("Analytics", fields.toString());
    }
}
