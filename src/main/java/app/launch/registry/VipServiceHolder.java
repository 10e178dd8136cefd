/*
 * Static shortcut to VipService.LOCATOR.getService(), so callers get the registered VipService or
 * a ServiceNotFoundException.
 */
package app.launch.registry;

public final class VipServiceHolder {

    public static VipService getVipService() {
        return VipService.LOCATOR.getService();
    }
}
