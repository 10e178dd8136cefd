package chatgpt;

import app.launch.registry.SdkService;
import app.launch.registry.VipService;

import T99T.AC1.A1L88LT.A87A9A99;
import T99T.AC1.ACLA979A9.L1H9L_2;
import T99T.L799889_2;

public final class LogoutCallback extends L1H9L_2 implements A87A9A99 {
    public final AccountActivity activity;

    public LogoutCallback(AccountActivity accountActivity) {
        super(0);
        this.activity = accountActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return L799889_2.A87A9A99;
    }

    public final void invoke_2() {
        VipService.Companion.getInstance().stop();
        AccountActivity.bindingOf(this.activity).time.setText(SdkService.Companion.getInstance().getVersion());
    }
}
