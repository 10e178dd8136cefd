/*
 * Callers get the implementation from load() and then call one start method per page, or
 * getAppVersion for the text shown on the about page.
 */
package chatgpt.matrix.common.main.spi;

import android.content.Context;

import java.util.ServiceLoader;

/**
 * The legal/about pages service: opens the agreement, privacy, personal-info and third-party pages and the
 * "about us" page, and tells the app version. Its implementation is registered in
 * META-INF/services, where load() finds it.
 */
public interface ChatGPTMatrixWPService {

    /**
     * Each call runs a new ServiceLoader lookup with this interface's class loader and takes the
     * first implementation found; next() throws NoSuchElementException when none is registered.
     */
    static ChatGPTMatrixWPService load() {
        return ServiceLoader.load(ChatGPTMatrixWPService.class, ChatGPTMatrixWPService.class.getClassLoader())
                .iterator().next();
    }

    void startUserAgreementActivity(Context context);

    void startPrivacyPolicyActivity(Context context);

    void startPersonalInfoManifestActivity(Context context);

    void startThirdPartyInfoManifestActivity(Context context);

    void startAboutUsActivity(Context context);

    String getAppVersion(Context context);
}
