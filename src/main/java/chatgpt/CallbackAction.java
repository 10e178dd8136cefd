/*
 * A shared zero-argument action that, when invoked, asks the located VipService to stop and
 * returns Unit. It is passed as one of VipActivity's fetchConfig callbacks.
 */
package chatgpt;

import app.launch.registry.VipService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public static final CallbackAction INSTANCE = new CallbackAction();

    public CallbackAction() {
        super(0);
    }

    public final void doInvoke() {
        VipService.LOCATOR.getService().stop();
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
