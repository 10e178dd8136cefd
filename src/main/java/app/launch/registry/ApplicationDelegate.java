package app.launch.registry;

import android.app.Application;

import app.framework.service.ApplicationLifecycle;
import app.framework.service.AttributionData;
import app.framework.service.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationDelegate implements ApplicationLifecycle {
    @Override
    public void onAttributionComplete(Application application, AttributionData attribution, boolean z) {
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attribution, z);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
