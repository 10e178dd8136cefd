/*
 * Keeps one static lock and one static class-to-service map, so every ServiceRegistry instance and
 * the Companion reach the same table.
 */
package app.framework.service;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's service table: one lock and one class-to-service map, shared by every locator
 * ({@code X.LOCATOR.getService()}) and filled at start-up by the Application and the start-up modules.
 */
public final class ServiceRegistry {
    public static final Companion Companion = new Companion();
    private static final Lock lock = new ReentrantLock();
    /**
     * A plain HashMap, so readers and writers take the lock around each access.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Returns the static lock, whichever instance it is called on.
     */
    public final Lock getLock() {
        return lock;
    }

    public static final class Companion {
        public final Lock getLock() {
            return lock;
        }

        /**
         * Returns the live map, not a copy, so a change made through it is seen by every caller.
         */
        public final Map<Class<?>, Object> getServices() {
            return services;
        }
    }

    /**
     * Carries the name of the service that was looked up and not found.
     */
    public static final class ServiceNotFoundException extends RuntimeException {
        public ServiceNotFoundException(String name) {
            super(name);
        }
    }
}
