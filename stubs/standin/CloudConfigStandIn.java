package standin;

import app.chat.cloudconfig.ChatCloudConfig;
import app.chat.core.config.value.BoolConfig;
import app.launch.core.data.model.AppInfoConfig;
import app.launch.core.data.model.CollectionConfig;
import app.launch.registry.ConfigService;
import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.StringValue;

/**
 * Stand-in for the cloud config service behind ConfigService (an outside server, not reached). Each item
 * serves the default that the app's code gives (ChatCloudConfig's creation templates); where the code
 * gives none, an empty value.
 */
public final class CloudConfigStandIn implements ConfigService {

    @Override
    public ConfigItem<AppInfoConfig> getAppInfo() {
        return AppInfoConfig::new;
    }

    @Override
    public ConfigItem<StringValue> getAppInfoProvider() {
        return () -> new StringValue("");
    }

    @Override
    public ConfigItem<BoolConfig> getConfig() {
        return () -> new BoolConfig(false);
    }

    @Override
    public ConfigItem<StringValue> getContextInfo() {
        return () -> new StringValue("");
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
        return () -> new StringValue("");
    }
}
