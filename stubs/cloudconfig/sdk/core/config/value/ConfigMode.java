package cloudconfig.sdk.core.config.value;

/** Stand-in for the cloud config SDK (not served): how an item is kept. */
public enum ConfigMode {
    DEFAULT
}
