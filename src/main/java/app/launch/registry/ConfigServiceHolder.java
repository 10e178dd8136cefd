/*
 * Static shortcut that returns the registered ConfigService, or throws ServiceNotFoundException
 * when none is registered.
 */
package app.launch.registry;

public final class ConfigServiceHolder {

    public static ConfigService getConfigService() {
        return ConfigService.LOCATOR.getService();
    }
}
