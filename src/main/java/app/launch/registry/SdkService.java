/*
 * Declares the app's SDK facade: activity registration, config fetch and save, auth and permission
 * requests, ad loading and showing, confirm and logout flows, and user profile fields. The
 * implementation is fetched from the shared ServiceRegistry through LOCATOR, and ServiceHolder
 * offers a static shortcut to the same lookup. The defaults helper serves showAd and confirm calls
 * that leave callbacks out, passing null for each masked callback.
 */
package app.launch.registry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface SdkService {

    final class SdkServiceDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static void showAd$default(SdkService sdkService, Context context, Function0 firstCallback,
                Function0 secondCallback, int mask, Object marker) {
            // Only a null marker reaches showAd; any other marker throws
            // UnsupportedOperationException.
            if (marker == null) {
                // secondArgument starts as null and takes secondCallback only when bit 4 is clear.
                // With mask 4 the second callback forwarded is null, and with mask 0 it is
                // secondCallback.
                Function0<Unit> secondArgument = null;
                // Bit 2 drops firstCallback. For example, mask 6 calls showAd(context, null,
                // null), while mask 2 keeps secondCallback and calls showAd(context, null,
                // secondCallback).
                if ((mask & 2) != 0) {
                    firstCallback = null;
                }
                if ((mask & 4) == 0) {
                    secondArgument = secondCallback;
                }
                sdkService.showAd(context, firstCallback, secondArgument);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }

        public static void confirm$default(SdkService sdkService, Activity activity, Function0 onConfirm,
                Function0 onCancel, int mask, Object marker) {
            // A non-null marker skips confirm and throws instead.
            if (marker == null) {
                // Only onCancel can default here. onConfirm is always forwarded as given, so mask
                // 4 calls confirm(activity, onConfirm, null).
                if ((mask & 4) != 0) {
                    onCancel = null;
                }
                sdkService.confirm(activity, onConfirm, onCancel);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final SdkServiceLocator LOCATOR = SdkServiceLocator.INSTANCE;

    void attachActivity(Activity activity);

    /**
     * Takes two callbacks: a no-argument Function0 and a Function1 that receives an Integer.
     */
    void checkPermission(Activity activity, String str, Function0<Unit> callback,
            Function1<? super Integer, Unit> resultCallback);

    void clearCache();

    void confirm(Activity activity, Function0<Unit> onConfirm, Function0<Unit> onCancel);

    void fetchConfig(Context context, Function0<Unit> firstCallback,
            Function0<Unit> secondCallback);

    String getAvatarUrl();

    String getChannel();

    String getNickname();

    String getParam(Context context, String str);

    String getUserId();

    String getVersion();

    void init();

    boolean isDebug();

    boolean isReady();

    void loadAd(Context context, Function0<Unit> firstCallback,
            Function0<Unit> secondCallback);

    void logout(Activity activity, Function0<Unit> onSuccess, Function0<Unit> onFailure);

    void registerActivity(Class<? extends Activity> cls);

    /**
     * Here resultCallback receives a String, unlike the Integer result of checkPermission.
     */
    void requestAuth(Activity activity, String str, Function0<Unit> callback,
            Function1<? super String, Unit> resultCallback);

    void saveConfig(Context context, String str);

    void showAd(Context context, Function0<Unit> firstCallback,
            Function0<Unit> secondCallback);

    /**
     * Like requestAuth, this pairs a no-argument callback with a String-receiving result callback.
     */
    void showInterstitial(Activity activity, Function0<Unit> callback,
            Function1<? super String, Unit> resultCallback);

    public static final class SdkServiceLocator {

        public static final SdkServiceLocator INSTANCE = new SdkServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final SdkService getService() {
            // The registry lock guards only the map read; it is not held while the service is
            // used.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            SdkService sdkService;
            try {
                Object registered = ServiceRegistry.Companion.getServices().get(SdkService.class);
                // Both a null entry and an entry that is not an SdkService become null and end in
                // the exception below.
                if (registered instanceof SdkService) {
                    sdkService = (SdkService) registered;
                } else {
                    sdkService = null;
                }
            } finally {
                // The finally block unlocks on every path, before the not-found exception is
                // thrown.
                lock.unlock();
            }
            // A missing service throws ServiceNotFoundException naming SdkService, never a null
            // return.
            if (sdkService == null) {
                String name = SdkService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return sdkService;
        }
    }
}
