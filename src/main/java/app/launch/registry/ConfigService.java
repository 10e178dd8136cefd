/*
 * Declares typed accessors for configuration items: ConfigItem values of AppInfoConfig,
 * StringValue, BoolConfig and CollectionConfig. The implementation is looked up through LOCATOR in
 * the shared ServiceRegistry, and ConfigServiceHolder wraps that lookup in a static call.
 * getDelegate is the only accessor that takes an argument. Its defaults helper substitutes a key
 * taken from StringTable when bit 1 of the mask is set.
 */
package app.launch.registry;

import app.chat.core.config.value.BoolConfig;
import app.framework.service.ServiceRegistry;
import app.launch.core.data.model.AppInfoConfig;
import app.launch.core.data.model.CollectionConfig;
import app.chat.core.text.StringTable;

import cloudconfig.sdk.core.config.value.ConfigItem;
import cloudconfig.sdk.core.config.value.StringValue;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

public interface ConfigService {

    final class ConfigServiceDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static ConfigItem getDelegate$default(ConfigService configService, String str, int mask, Object marker) {
            // A non-null marker is never forwarded; it leads to the UnsupportedOperationException
            // below.
            if (marker == null) {
                // Bit 1 marks str as defaulted. With mask 1 the caller's str is discarded and
                // replaced by the StringTable value, and with mask 0 it is passed through as
                // given.
                if ((mask & 1) != 0) {
                    str = StringTable.decode("");
                }
                return configService.getDelegate(str);
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final ConfigServiceLocator LOCATOR = ConfigServiceLocator.INSTANCE;

    ConfigItem<AppInfoConfig> getAppInfo();

    ConfigItem<StringValue> getAppInfoProvider();

    ConfigItem<BoolConfig> getConfig();

    ConfigItem<StringValue> getContextInfo();

    ConfigItem<StringValue> getCreationInfoProvider();

    /**
     * The only accessor with a parameter; callers that leave the parameter out go through
     * getDelegate$default above.
     */
    ConfigItem<CollectionConfig> getDelegate(String str);

    ConfigItem<BoolConfig> getDeviceInfoProvider();

    ConfigItem<BoolConfig> getServiceHolder();

    ConfigItem<StringValue> getServiceHolderAlt();

    public static final class ConfigServiceLocator {

        public static final ConfigServiceLocator INSTANCE = new ConfigServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final ConfigService getService() {
            // The services map is read under the registry's shared lock, the same lock every
            // locator in this package takes.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            ConfigService configService;
            try {
                Object registered = ServiceRegistry.Companion.getServices().get(ConfigService.class);
                // A null entry or an entry of the wrong type becomes null here and ends in the
                // exception below.
                if (registered instanceof ConfigService) {
                    configService = (ConfigService) registered;
                } else {
                    configService = null;
                }
            } finally {
                // Unlocking in finally frees the lock even if the map lookup throws, and before
                // the not-found exception is built.
                lock.unlock();
            }
            // An absent service is reported as ServiceNotFoundException with the interface's class
            // name, never as a null return.
            if (configService == null) {
                String name = ConfigService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return configService;
        }
    }
}
