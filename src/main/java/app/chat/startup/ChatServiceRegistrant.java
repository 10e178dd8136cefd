/*
 * Provides one shared function object that puts ActivityNavigator.INSTANCE into the shared service
 * map under the ActivityLauncher key when given a ServiceRegistry. It holds the registry's lock
 * for that write, and ChatStartupModule hands out this instance.
 */
package app.chat.startup;

import app.launch.registry.ActivityLauncher;
import app.framework.service.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

public final class ChatServiceRegistrant extends Lambda implements Function1 {
    public static final ChatServiceRegistrant INSTANCE = new ChatServiceRegistrant();

    public ChatServiceRegistrant() {
        super(1);
    }

    // Registers the current navigator as the ActivityLauncher service, if one is set.
    public final void register(ServiceRegistry registry) {
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        if (navigator != null) {
            Lock lock = registry.getLock();
            // The finally block releases the lock even if put throws; when the navigator is null,
            // no lock is taken.
            lock.lock();
            try {
                ServiceRegistry.Companion.getServices().put(ActivityLauncher.class, navigator);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object param) {
        // Any argument that is not a ServiceRegistry fails this cast with ClassCastException.
        register((ServiceRegistry) param);
        return Unit.INSTANCE;
    }
}
