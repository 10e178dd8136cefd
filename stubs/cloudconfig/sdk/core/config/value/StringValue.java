package cloudconfig.sdk.core.config.value;

/** Stand-in for the cloud config SDK (not served): a config value that holds one JSON string. */
public final class StringValue {
    private final String json;

    public StringValue(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
