package app.launch.registry;

import T99T.L799889_2;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface ActivityLauncher {

    final class ActivityLauncherDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static void startActivityForIntent$default(ActivityLauncher activityLauncher, Context context,
                T99T.AC1.A1L88LT.T97_2 intentCallback, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    intentCallback = null;
                }
                activityLauncher.startActivityForIntent(context, intentCallback);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final ActivityLauncherLocator LOCATOR = ActivityLauncherLocator.INSTANCE;

    void openUrl(Context context, String str);

    void startActivityForIntent(Context context, T99T.AC1.A1L88LT.T97_2<? super Intent, L799889_2> intentCallback);

    public static final class ActivityLauncherLocator {

        public static final ActivityLauncherLocator INSTANCE = new ActivityLauncherLocator();

        // Looks the implementation up in the shared service registry.
        public final ActivityLauncher getService() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            ActivityLauncher activityLauncher;
            try {
                Object obj = ServiceRegistry.Companion.getServices().get(ActivityLauncher.class);
                if (obj instanceof ActivityLauncher) {
                    activityLauncher = (ActivityLauncher) obj;
                } else {
                    activityLauncher = null;
                }
            } finally {
                lock.unlock();
            }
            if (activityLauncher == null) {
                String name = ActivityLauncher.class.getName();
                T99T.AC1.ACLA979A9.T97_2.ACLA979A9(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return activityLauncher;
        }
    }
}
