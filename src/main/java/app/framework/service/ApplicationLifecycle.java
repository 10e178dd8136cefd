/*
 * Declares the stages a start-up module hears about, each told whether the build is debuggable. It
 * also declares a registrant function that the Application runs with the service registry right
 * after the module's onCreate, so the module can add its own services.
 */
package app.framework.service;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A start-up module: the Application calls it at each stage and hands its registrant the service registry. */
public interface ApplicationLifecycle {

    void onAttributionComplete(Application application, AttributionData attribution, boolean isDebug);

    void onBaseContextAttached(Application application, boolean isDebug, boolean isMainProcess);

    void onCreate(Application application, boolean isDebug, boolean isMainProcess);

    void onPrivacyAgreementAgreed(Application application, boolean isDebug);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isDebug);

    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    /**
     * Static bodies for the two methods a module may leave alone; an implementing class forwards
     * to them, passing itself as module.
     */
    final class DefaultImpls {
        /**
         * Ignores the attribution result, so a module that forwards here does nothing at that
         * stage.
         */
        public static void onAttributionComplete(ApplicationLifecycle module, Application application,
                AttributionData attribution, boolean isDebug) {
        }

        // The default registrant registers nothing.
        public static Function1<ServiceRegistry, Unit> provideServiceRegistrant(ApplicationLifecycle module) {
            return registry -> Unit.INSTANCE;
        }
    }
}
