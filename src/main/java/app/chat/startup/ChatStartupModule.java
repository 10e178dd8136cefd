/*
 * Hooks the chat module into the application lifecycle. It supplies ChatServiceRegistrant.INSTANCE
 * as its service registrant and passes attribution completion to the interface's default
 * implementation. It does nothing in the create, base-context and privacy-agreement callbacks.
 */
package app.chat.startup;

import app.framework.service.ApplicationLifecycle;
import app.framework.service.AttributionData;
import app.framework.service.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Application;

public final class ChatStartupModule implements ApplicationLifecycle {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ChatServiceRegistrant.INSTANCE;
    }

    @Override
    public void onCreate(Application application,
                         boolean isDebug,
                         boolean isProduction) {
    }

    @Override
    public void onAttributionComplete(Application application,
                                      AttributionData attribution,
                                      boolean isDebug) {
        // Delegating to DefaultImpls keeps the behavior ApplicationLifecycle defines by default,
        // rather than leaving this callback empty like the others.
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attribution, isDebug);
    }

    @Override
    public void onBaseContextAttached(Application application,
                                      boolean isAnalyticsEnabled,
                                      boolean isCrashlyticsEnabled) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application,
                                         boolean isDebug) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
                                                                   boolean isDebug) {
    }
}
