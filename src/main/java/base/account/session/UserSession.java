/*
 * Reads the signed-in user's id from the registered SdkService at every call.
 */
package base.account.session;

import app.launch.registry.SdkService;

/** The signed-in user, as the sign-in SDK reports it. */
public final class UserSession {

    public static String getUserId() {
        return SdkService.LOCATOR.getService().getUserId();
    }
}
