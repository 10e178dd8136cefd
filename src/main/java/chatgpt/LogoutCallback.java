/*
 * Completion callback that AccountActivity's logout confirmation hands to the SDK logout call.
 * When invoked, it stops the VIP service and rewrites the activity's version text from the
 * service, reaching the binding through AccountActivity.bindingOf.
 */
package chatgpt;

import app.launch.registry.SdkService;
import app.launch.registry.VipService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoutCallback extends Lambda implements Function0 {
    public final AccountActivity activity;

    public LogoutCallback(AccountActivity accountActivity) {
        super(0);
        this.activity = accountActivity;
    }

    @Override
    public Object invoke() {
        onLoggedOut();
        return Unit.INSTANCE;
    }

    public final void onLoggedOut() {
        VipService.LOCATOR.getService().stop();
        // Only the version line is refreshed here; title and profile were already redrawn by
        // LogoutConfirmCallback.
        AccountActivity.bindingOf(this.activity).time.setText(SdkService.LOCATOR.getService().getVersion());
    }
}
