/*
 * Implements the application lifecycle callbacks without adding behavior of its own.
 * onAttributionComplete and provideServiceRegistrant forward to the interface's DefaultImpls, and
 * the other four callbacks are empty.
 */
package app.launch.registry;

import android.app.Application;

import app.framework.service.ApplicationLifecycle;
import app.framework.service.AttributionData;
import app.framework.service.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationDelegate implements ApplicationLifecycle {
    @Override
    public void onAttributionComplete(Application application, AttributionData attribution, boolean isDebug) {
        // Passes this instance as the receiver, so the interface's default handling runs
        // unchanged.
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attribution, isDebug);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isDebug, boolean isMainProcess) {
    }

    @Override
    public void onCreate(Application application, boolean isDebug, boolean isMainProcess) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isDebug) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isDebug) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the interface's default registrant, so this class registers no services of its
        // own.
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
