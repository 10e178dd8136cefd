package app.launch.registry;

import T99T.L799889_2;

import android.app.Application;

import app.framework.service.ApplicationLifecycle;
import app.framework.service.AttributionData;
import app.framework.service.ServiceRegistry;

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
    public T99T.AC1.A1L88LT.T97_2<ServiceRegistry, L799889_2> provideServiceRegistrant() {
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }
}
