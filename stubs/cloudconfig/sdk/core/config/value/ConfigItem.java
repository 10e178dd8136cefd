package cloudconfig.sdk.core.config.value;

/** Stand-in for the cloud config SDK (not served): one config item and its current value. */
public interface ConfigItem<T> {
    T getValue();
}
