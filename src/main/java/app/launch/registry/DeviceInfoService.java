/*
 * Declares Context-based queries for device, app and network details such as identifiers,
 * hardware, locale, screen size and root state. The implementation is fetched from the shared
 * ServiceRegistry by LOCATOR.getService(). Every query takes a Context argument. A missing
 * registration shows up as ServiceNotFoundException when the service is looked up, not when a
 * query is called.
 */
package app.launch.registry;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface DeviceInfoService {

    public static final DeviceInfoServiceLocator LOCATOR = DeviceInfoServiceLocator.INSTANCE;

    String getAbi(Context context);

    String getAndroidId(Context context);

    String getAppId(Context context);

    String getAppName(Context context);

    String getAppVersion(Context context);

    /**
     * getBatteryLevel and the two screen-size queries return int, and isRooted returns boolean;
     * every other query returns String.
     */
    int getBatteryLevel(Context context);

    String getBrand(Context context);

    String getCarrier(Context context);

    String getChannelCode(Context context);

    String getDeviceId(Context context);

    String getImei(Context context);

    String getIpAddress(Context context);

    String getLanguage(Context context);

    String getMac(Context context);

    String getModel(Context context);

    String getNetworkType(Context context);

    String getOsVersion(Context context);

    String getPackageName(Context context);

    String getProcessName(Context context);

    String getRegion(Context context);

    int getScreenHeight(Context context);

    int getScreenWidth(Context context);

    String getSdkVersion(Context context);

    String getTimezone(Context context);

    String getUuid(Context context);

    boolean isRooted(Context context);

    public static final class DeviceInfoServiceLocator {

        public static final DeviceInfoServiceLocator INSTANCE = new DeviceInfoServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final DeviceInfoService getService() {
            // The lookup holds the registry's shared lock only for the duration of the map read.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            DeviceInfoService deviceInfoService;
            try {
                Object registered = ServiceRegistry.Companion.getServices().get(DeviceInfoService.class);
                // The cast runs only after instanceof passes, so a wrong or null entry becomes
                // null instead of throwing ClassCastException.
                if (registered instanceof DeviceInfoService) {
                    deviceInfoService = (DeviceInfoService) registered;
                } else {
                    deviceInfoService = null;
                }
            } finally {
                // Unlocking in finally frees the lock on every path, including a throwing map
                // read.
                lock.unlock();
            }
            // An absent service throws ServiceNotFoundException with the interface's fully
            // qualified name.
            if (deviceInfoService == null) {
                String name = DeviceInfoService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return deviceInfoService;
        }
    }
}
