package standin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.launch.registry.ContextStringProvider;

/**
 * Stand-in for the host's app-info and legal-page URL provider behind ContextStringProvider (outside
 * code). The version comes from the package manager; the legal pages' addresses are not known here,
 * so each is a blank page.
 */
public final class ContextStringStandIn implements ContextStringProvider {

    @Override
    public String getUserAgreementUrl(Context context) {
        return "about:blank";
    }

    @Override
    public String getPrivacyPolicyUrl(Context context) {
        return "about:blank";
    }

    @Override
    public String getPersonalInfoManifestUrl(Context context) {
        return "about:blank";
    }

    @Override
    public String getThirdPartyInfoManifestUrl(Context context) {
        return "about:blank";
    }

    @Override
    public String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    @Override
    public long getVersionCode(Context context) {
        return PackageInfoCompat.getLongVersionCode(packageInfo(context));
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
