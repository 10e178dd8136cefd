package standin;

import app.chat.cloudconfig.ChatCloudConfig;
import app.chat.core.config.value.BoolConfig;
import app.launch.core.data.model.AppInfoConfig;
import app.launch.core.data.model.CollectionConfig;
import app.launch.registry.ConfigService;
import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.ConfigMode;
import cloudconfig.sdk.core.config.value.StringValue;
import cloudconfig.sdk.core.store.prop.PropConfigItem;

/**
 * Stand-in for the cloud config service behind ConfigService (an outside server, not reached). Each item
 * serves the default that the app's code gives (ChatCloudConfig's creation templates); where the code
 * gives none, an empty value. A JSON string item is a PropConfigItem under its getter's name, so the
 * config published to it (the file that -Dcloud.config names) serves it.
 */
public final class CloudConfigStandIn implements ConfigService {

    @Override
    public ConfigItem<AppInfoConfig> getAppInfo() {
        return AppInfoConfig::new;
    }

    @Override
    public ConfigItem<StringValue> getAppInfoProvider() {
        return published("getAppInfoProvider");
    }

    @Override
    public ConfigItem<BoolConfig> getConfig() {
        return () -> new BoolConfig(false);
    }

    @Override
    public ConfigItem<StringValue> getContextInfo() {
        return published("getContextInfo");
    }

    @Override
    public ConfigItem<StringValue> getCreationInfoProvider() {
        return new ChatCloudConfig().getAppInfo();
    }

    @Override
    public ConfigItem<CollectionConfig> getDelegate(String str) {
        return CollectionConfig::new;
    }

    @Override
    public ConfigItem<BoolConfig> getDeviceInfoProvider() {
        return () -> new BoolConfig(false);
    }

    @Override
    public ConfigItem<BoolConfig> getServiceHolder() {
        return () -> new BoolConfig(false);
    }

    @Override
    public ConfigItem<StringValue> getServiceHolderAlt() {
        return published("getServiceHolderAlt");
    }

    private static ConfigItem<StringValue> published(String key) {
        return new PropConfigItem<>("cloud_control.prop", key, new StringValue(""), ConfigMode.DEFAULT);
    }
}
