/*
 * Implements ChatGPTMatrixWPService by opening web pages whose URLs come from the
 * ContextStringProvider service found through LOCATOR, and by starting the about screen. The four
 * page methods differ only in which URL getter they call. Each passes the same fixed trailing
 * arguments to WebPageActivity.Companion.startDefault. getAppVersion joins the version name and
 * version code from the same provider with a dot.
 */
package trade.chatgpt.matrix.main.spi;

import app.launch.registry.ContextStringProvider;

import android.content.Context;

import androidx.annotation.NonNull;

import chatgpt.AboutUsActivity;
import chatgpt.WebPageActivity;
import chatgpt.matrix.common.main.spi.ChatGPTMatrixWPService;

public final class DefaultChatGPTMatrixWPService implements ChatGPTMatrixWPService {
    @Override
    public void startUserAgreementActivity(@NonNull Context context) {
        WebPageActivity.Companion.startDefault(
                WebPageActivity.Companion,
                context,
                ContextStringProvider.LOCATOR.getService().getUserAgreementUrl(context),
                null,
                4,
                null
        );
    }

    @Override
    public void startPrivacyPolicyActivity(@NonNull Context context) {
        WebPageActivity.Companion.startDefault(
                WebPageActivity.Companion,
                context,
                ContextStringProvider.LOCATOR.getService().getPrivacyPolicyUrl(context),
                null,
                4,
                null
        );
    }

    @Override
    public void startPersonalInfoManifestActivity(@NonNull Context context) {
        WebPageActivity.Companion.startDefault(
                WebPageActivity.Companion,
                context,
                ContextStringProvider.LOCATOR.getService().getPersonalInfoManifestUrl(context),
                null,
                4,
                null
        );
    }

    @Override
    public void startThirdPartyInfoManifestActivity(@NonNull Context context) {
        WebPageActivity.Companion.startDefault(
                WebPageActivity.Companion,
                context,
                ContextStringProvider.LOCATOR.getService().getThirdPartyInfoManifestUrl(context),
                null,
                4,
                null
        );
    }

    @Override
    public void startAboutUsActivity(@NonNull Context context) {
        AboutUsActivity.Companion.start(context);
    }

    @Override
    public String getAppVersion(@NonNull Context context) {
        ContextStringProvider appInfo = ContextStringProvider.LOCATOR.getService();
        return appInfo.getVersionName(context)
                + "." + appInfo.getVersionCode(context);
    }
}
