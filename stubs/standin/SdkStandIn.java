/*
 * Keeps the signed-in flag only in memory, so each new instance starts signed out, while the id
 * from getVersion survives in preferences and becomes the user id and nickname once signed in. Of
 * each callback pair only the first runs; result, cancel and failure callbacks are never called.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.launch.registry.SdkService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the sign-in and ad SDK behind SdkService (an outside service, not rebuilt). It starts
 * signed out; saveConfig (the app's "go and sign in") signs the user in, as the SDK's own sign-in
 * screen would on success, and logout signs out. The user id is made here once and kept in this
 * stand-in's preferences. Ad, permission, auth and confirm calls run their success callback.
 */
public final class SdkStandIn implements SdkService {
    private final SharedPreferences prefs;
    private boolean signedIn;

    public SdkStandIn(Context context) {
        prefs = context.getSharedPreferences("sdk_stand_in", Context.MODE_PRIVATE);
    }

    private static void run(Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void checkPermission(Activity activity, String str, Function0<Unit> callback,
            Function1<? super Integer, Unit> resultCallback) {
        run(callback);
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void confirm(Activity activity, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        run(onConfirm);
    }

    @Override
    public void fetchConfig(Context context, Function0<Unit> firstCallback, Function0<Unit> secondCallback) {
        run(firstCallback);
    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getNickname() {
        return getUserId();
    }

    @Override
    public String getParam(Context context, String str) {
        return "";
    }

    @Override
    public String getUserId() {
        return signedIn ? getVersion() : "";
    }

    // The id of this install's user, kept from the first call on.
    @Override
    public String getVersion() {
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    @Override
    public void init() {
    }

    // The app reads it as the signed-in state (VipActivity).
    @Override
    public boolean isDebug() {
        return signedIn;
    }

    @Override
    public boolean isReady() {
        return signedIn;
    }

    @Override
    public void loadAd(Context context, Function0<Unit> firstCallback, Function0<Unit> secondCallback) {
        run(firstCallback);
    }

    @Override
    public void logout(Activity activity, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        signedIn = false;
        run(onSuccess);
    }

    @Override
    public void registerActivity(Class<? extends Activity> cls) {
    }

    @Override
    public void requestAuth(Activity activity, String str, Function0<Unit> callback,
            Function1<? super String, Unit> resultCallback) {
        run(callback);
    }

    @Override
    public void saveConfig(Context context, String str) {
        signedIn = true;
    }

    @Override
    public void showAd(Context context, Function0<Unit> firstCallback, Function0<Unit> secondCallback) {
        run(firstCallback);
    }

    @Override
    public void showInterstitial(Activity activity, Function0<Unit> callback,
            Function1<? super String, Unit> resultCallback) {
        run(callback);
    }
}
