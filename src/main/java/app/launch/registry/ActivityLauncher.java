/*
 * Declares a launcher that opens URLs and starts activities. The implementation is found at run
 * time in the shared ServiceRegistry through the LOCATOR singleton. Callers first call
 * LOCATOR.getService() and then call openUrl or startActivityForIntent on the result. The defaults
 * helper forwards to startActivityForIntent and passes a null callback when bit 2 of the mask is
 * set.
 */
package app.launch.registry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface ActivityLauncher {

    final class ActivityLauncherDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static void startActivityForIntent$default(ActivityLauncher activityLauncher, Context context,
                Function1 intentCallback, int mask, Object marker) {
            // Only a null marker is accepted; any other marker skips the call and reaches the
            // UnsupportedOperationException below.
            if (marker == null) {
                // Bit 2 stands for intentCallback. With mask 2 a null callback is forwarded, and
                // with mask 0 the caller's callback passes through unchanged. No bit is checked
                // for context, so it is always forwarded as given.
                if ((mask & 2) != 0) {
                    intentCallback = null;
                }
                activityLauncher.startActivityForIntent(context, intentCallback);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    /**
     * Single shared entry point; every read returns the one INSTANCE created by
     * ActivityLauncherLocator.
     */
    public static final ActivityLauncherLocator LOCATOR = ActivityLauncherLocator.INSTANCE;

    void openUrl(Context context, String url);

    void startActivityForIntent(Context context, Function1<? super Intent, Unit> intentCallback);

    public static final class ActivityLauncherLocator {

        public static final ActivityLauncherLocator INSTANCE = new ActivityLauncherLocator();

        // Looks the implementation up in the shared service registry.
        public final ActivityLauncher getService() {
            // The registry map is read while holding the registry's own lock, so this read is
            // serialized with any other code that takes the same lock.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            ActivityLauncher activityLauncher;
            try {
                Object registered = ServiceRegistry.Companion.getServices().get(ActivityLauncher.class);
                // The instanceof test also turns a missing entry (null) and an entry of another
                // type into null.
                if (registered instanceof ActivityLauncher) {
                    activityLauncher = (ActivityLauncher) registered;
                } else {
                    activityLauncher = null;
                }
            } finally {
                // The lock is released in finally, so it is already free when the not-found
                // exception below is thrown.
                lock.unlock();
            }
            // When nothing is registered, the method throws ServiceNotFoundException with the
            // interface's fully qualified name instead of returning null.
            if (activityLauncher == null) {
                String name = ActivityLauncher.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return activityLauncher;
        }
    }
}
