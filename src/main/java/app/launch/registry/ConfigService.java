package app.launch.registry;

import app.framework.service.ServiceRegistry;
import app.launch.core.data.model.AppInfoConfig;
import app.launch.core.data.model.CollectionConfig;
import app.launch.core.data.model.ContentConfig;
import app.launch.core.data.model.DeviceInfoConfig;
import app.launch.core.data.model.ListSource;
import app.chat.core.text.StringTable;

import java.util.concurrent.locks.Lock;

public interface ConfigService {

    final class ConfigServiceDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static ListSource getDelegate$default(ConfigService configService, String str, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    str = StringTable.decode("");
                }
                return configService.getDelegate(str);
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final ConfigServiceLocator LOCATOR = ConfigServiceLocator.INSTANCE;

    ListSource<AppInfoConfig> getAppInfo();

    ListSource<ContentConfig> getAppInfoProvider();

    ListSource<ContentConfig> getContextInfo();

    ListSource<CollectionConfig> getDelegate(String str);

    ListSource<DeviceInfoConfig> getDeviceInfoProvider();

    ListSource<DeviceInfoConfig> getServiceHolder();

    ListSource<ContentConfig> getServiceHolderAlt();

    public static final class ConfigServiceLocator {

        public static final ConfigServiceLocator INSTANCE = new ConfigServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final ConfigService getService() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            ConfigService configService;
            try {
                Object obj = ServiceRegistry.Companion.getServices().get(ConfigService.class);
                if (obj instanceof ConfigService) {
                    configService = (ConfigService) obj;
                } else {
                    configService = null;
                }
            } finally {
                lock.unlock();
            }
            if (configService == null) {
                String name = ConfigService.class.getName();
                T99T.AC1.ACLA979A9.T97_2.ACLA979A9(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return configService;
        }
    }
}
