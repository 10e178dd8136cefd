/*
 * setPaid notifies the state listeners from a copy of the list, so a listener may remove itself
 * while being called. Timer listeners are dropped unregistered, the order page is always empty,
 * and navigate only logs.
 */
package standin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.launch.core.data.paging.PagedResult;
import app.launch.registry.BooleanCallback;
import app.launch.registry.TimedBooleanCallback;
import app.launch.registry.VipService;
import trade.chatgpt.matrix.base.bean.VipOrder;

/**
 * Stand-in for the VIP/billing service behind VipService (an outside service, not rebuilt). It answers
 * unpaid: no trial, purchase page or refresh makes the user paid, and no trial time runs. Only a test's
 * own call to setPaid changes that; the state listeners hear of it.
 */
public final class VipStandIn implements VipService {
    private final List<BooleanCallback> stateListeners = new ArrayList<>();
    private boolean paid;

    public void setPaid(boolean paid) {
        this.paid = paid;
        for (BooleanCallback listener : new ArrayList<>(stateListeners)) {
            listener.onResult2(paid);
        }
    }

    @Override
    public void addStateListener(BooleanCallback booleanCallback) {
        stateListeners.add(booleanCallback);
    }

    @Override
    public void addTimerListener(TimedBooleanCallback timedBooleanCallback) {
    }

    @Override
    public void attach(Context context) {
    }

    // The billing service's purchase page is not rebuilt.
    @Override
    public Intent createIntent(Context context, String str) {
        return null;
    }

    @Override
    public long getRemainingTime() {
        return 0;
    }

    @Override
    public String getSessionToken() {
        return "";
    }

    @Override
    public boolean isVip(Context context) {
        return paid;
    }

    @Override
    public PagedResult<VipOrder> queryOrders(int i, int i2) {
        return new PagedResult<>();
    }

    @Override
    public void refresh(Integer num, Integer num2, Integer num3) {
    }

    @Override
    public void removeStateListener(BooleanCallback booleanCallback) {
        stateListeners.remove(booleanCallback);
    }

    @Override
    public void removeTimerListener(TimedBooleanCallback timedBooleanCallback) {
    }

    @Override
    public void navigate(Context context, String str) {
        Log.i("VipStandIn", "purchase page asked for, source " + str + "; nothing is bought");
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
