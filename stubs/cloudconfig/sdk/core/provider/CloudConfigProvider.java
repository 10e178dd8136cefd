package cloudconfig.sdk.core.provider;

import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.StringValue;

/** Stand-in for the cloud config SDK (not served): an app's provider of a config item. */
public interface CloudConfigProvider {
    ConfigItem<StringValue> getAppInfo();
}
