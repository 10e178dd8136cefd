package app.chat.startup;

import app.framework.module.ApplicationModule;
import app.framework.module.AttributionInfo;
import app.framework.module.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Application;

public final class ChatStartupModule implements ApplicationModule {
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
                                      AttributionInfo attribution,
                                      boolean isDebug) {
        ApplicationModule.DefaultImpls.onAttributionComplete(this, application, attribution, isDebug);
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
