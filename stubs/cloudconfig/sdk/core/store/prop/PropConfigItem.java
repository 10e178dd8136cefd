package cloudconfig.sdk.core.store.prop;

import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.ConfigMode;

/**
 * Stand-in for the cloud config SDK (not served): an item kept under a key of a .prop file. No config
 * server is reached, so the item serves the default value that the app gives.
 */
public final class PropConfigItem<T> implements ConfigItem<T> {
    private final T defaultValue;

    public PropConfigItem(String file, String key, T defaultValue, ConfigMode mode) {
        this.defaultValue = defaultValue;
    }

    @Override
    public T getValue() {
        return defaultValue;
    }
}
