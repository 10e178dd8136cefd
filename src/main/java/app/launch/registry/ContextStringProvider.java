/*
 * Declares Context-based lookups for document URLs (user agreement, privacy policy, personal and
 * third-party information manifests) and for the app's version name and code. The implementation
 * comes from the shared ServiceRegistry through LOCATOR. Every method takes a Context, and
 * getService throws ServiceNotFoundException when no provider is registered.
 */
package app.launch.registry;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import app.framework.service.ServiceRegistry;
import app.chat.core.text.StringTable;

public interface ContextStringProvider {

    public static final ContextStringProviderLocator LOCATOR = ContextStringProviderLocator.INSTANCE;

    String getUserAgreementUrl(Context context);

    String getPrivacyPolicyUrl(Context context);

    String getPersonalInfoManifestUrl(Context context);

    String getThirdPartyInfoManifestUrl(Context context);

    String getVersionName(Context context);

    /**
     * The version code is a long, while getVersionName returns a String.
     */
    long getVersionCode(Context context);

    public static final class ContextStringProviderLocator {

        public static final ContextStringProviderLocator INSTANCE = new ContextStringProviderLocator();

        // Looks the implementation up in the shared service registry.
        public final ContextStringProvider getService() {
            // The services map is read while holding the registry's lock, the same one taken by
            // every other locator here.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            ContextStringProvider contextStringProvider;
            try {
                Object registered = ServiceRegistry.Companion.getServices().get(ContextStringProvider.class);
                // The instanceof check maps both a missing entry and a wrongly typed entry to
                // null.
                if (registered instanceof ContextStringProvider) {
                    contextStringProvider = (ContextStringProvider) registered;
                } else {
                    contextStringProvider = null;
                }
            } finally {
                // Released in finally, so the lock is never held while the exception below is
                // thrown.
                lock.unlock();
            }
            // A missing provider throws ServiceNotFoundException named after this interface.
            if (contextStringProvider == null) {
                String name = ContextStringProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return contextStringProvider;
        }
    }
}
