package app.launch.registry;

import T99T.L799889_2;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface SdkService {

    final class SdkServiceDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static void showAd$default(SdkService sdkService, Context context, T99T.AC1.A1L88LT.A87A9A99 firstCallback,
                T99T.AC1.A1L88LT.A87A9A99 secondCallback, int i, Object obj) {
            if (obj == null) {
                T99T.AC1.A1L88LT.A87A9A99<L799889_2> secondArgument = null;
                if ((i & 2) != 0) {
                    firstCallback = null;
                }
                if ((i & 4) == 0) {
                    secondArgument = secondCallback;
                }
                sdkService.showAd(context, firstCallback, secondArgument);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final SdkServiceLocator LOCATOR = SdkServiceLocator.INSTANCE;

    void attachActivity(Activity activity);

    void checkPermission(Activity activity, String str, T99T.AC1.A1L88LT.A87A9A99<L799889_2> callback,
            T99T.AC1.A1L88LT.T97_2<? super Integer, L799889_2> resultCallback);

    void clearCache();

    void fetchConfig(Context context, T99T.AC1.A1L88LT.A87A9A99<L799889_2> firstCallback,
            T99T.AC1.A1L88LT.A87A9A99<L799889_2> secondCallback);

    String getChannel();

    String getParam(Context context, String str);

    String getUserId();

    String getVersion();

    void init();

    boolean isDebug();

    boolean isReady();

    void loadAd(Context context, T99T.AC1.A1L88LT.A87A9A99<L799889_2> firstCallback,
            T99T.AC1.A1L88LT.A87A9A99<L799889_2> secondCallback);

    void registerActivity(Class<? extends Activity> cls);

    void requestAuth(Activity activity, String str, T99T.AC1.A1L88LT.A87A9A99<L799889_2> callback,
            T99T.AC1.A1L88LT.T97_2<? super String, L799889_2> resultCallback);

    void saveConfig(Context context, String str);

    void showAd(Context context, T99T.AC1.A1L88LT.A87A9A99<L799889_2> firstCallback,
            T99T.AC1.A1L88LT.A87A9A99<L799889_2> secondCallback);

    void showInterstitial(Activity activity, T99T.AC1.A1L88LT.A87A9A99<L799889_2> callback,
            T99T.AC1.A1L88LT.T97_2<? super String, L799889_2> resultCallback);

    public static final class SdkServiceLocator {

        public static final SdkServiceLocator INSTANCE = new SdkServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final SdkService getService() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            SdkService sdkService;
            try {
                Object obj = ServiceRegistry.Companion.getServices().get(SdkService.class);
                if (obj instanceof SdkService) {
                    sdkService = (SdkService) obj;
                } else {
                    sdkService = null;
                }
            } finally {
                lock.unlock();
            }
            if (sdkService == null) {
                String name = SdkService.class.getName();
                T99T.AC1.ACLA979A9.T97_2.ACLA979A9(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return sdkService;
        }
    }
}
