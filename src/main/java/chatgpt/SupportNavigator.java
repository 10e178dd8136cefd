/*
 * Opens the about page through a fresh service lookup on each call; with no implementation
 * registered, the lookup throws NoSuchElementException.
 */
package chatgpt;

import android.app.Activity;

import chatgpt.matrix.common.main.spi.ChatGPTMatrixWPService;

/** The settings' support row: opens the "about us" page of the legal/about pages service. */
public final class SupportNavigator {
    public static final SupportNavigator INSTANCE = new SupportNavigator();

    public final void openSupport(Activity activity) {
        ChatGPTMatrixWPService.load().startAboutUsActivity(activity);
    }
}
