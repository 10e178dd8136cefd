package chatgpt;

import T99T.AC1.A1L88LT.A87A9A99;
import T99T.AC1.ACLA979A9.L1H9L_2;
import T99T.L799889_2;

public final class NoOpCallback extends L1H9L_2 implements A87A9A99 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return L799889_2.A87A9A99;
    }

    public final void invoke_2() {
    }
}
