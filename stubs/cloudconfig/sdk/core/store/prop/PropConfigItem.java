package cloudconfig.sdk.core.store.prop;

import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.ConfigMode;
import cloudconfig.sdk.core.config.value.StringValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the cloud config SDK (not served): an item kept under a key of a .prop file. No config
 * server is reached; the config as published is the Java properties file (UTF-8) that the system property
 * {@code cloud.config} names. A JSON string item serves the value under its key there; an item that the
 * file lacks, or any item when no file is named, serves the default value that the app gives.
 */
public final class PropConfigItem<T> implements ConfigItem<T> {
    public static final String PUBLISHED_PROPERTY = "cloud.config";

    private final String key;
    private final T defaultValue;

    public PropConfigItem(String file, String key, T defaultValue, ConfigMode mode) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        String published = System.getProperty(PUBLISHED_PROPERTY, "");
        if (published.isEmpty() || !(defaultValue instanceof StringValue)) {
            return defaultValue;
        }
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(published)) {
            config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String json = config.getProperty(key);
        return json == null ? defaultValue : (T) new StringValue(json);
    }
}
