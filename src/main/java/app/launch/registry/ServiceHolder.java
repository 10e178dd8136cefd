/*
 * Static shortcut that returns the SdkService from the registry and fails like
 * SdkService.LOCATOR.getService() when it is absent.
 */
package app.launch.registry;

public final class ServiceHolder {

    public static SdkService getSdkService() {
        return SdkService.LOCATOR.getService();
    }
}
