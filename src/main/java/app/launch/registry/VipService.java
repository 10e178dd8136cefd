/*
 * Declares VIP membership operations: status check, state and timer listener registration, order
 * paging, refresh, navigation, start and stop. The implementation is resolved from the shared
 * ServiceRegistry through LOCATOR, and VipServiceHolder wraps that lookup in a static call. State
 * listeners are BooleanCallback and timer listeners are TimedBooleanCallback, and each kind has a
 * matching add and remove method. The defaults helper forwards refresh and navigate, passing null
 * for each argument whose mask bit is set.
 */
package app.launch.registry;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import app.framework.service.ServiceRegistry;
import app.launch.core.data.paging.PagedResult;
import app.chat.core.text.StringTable;
import trade.chatgpt.matrix.base.bean.VipOrder;

public interface VipService {

    final class VipServiceDefaults {
        // Set bits of the mask mark arguments that fall back to their defaults.
        public static void refresh$default(VipService vipService, Integer num, Integer num2, Integer num3, int i, Object obj) {
            // A non-null obj never reaches refresh; it throws UnsupportedOperationException.
            if (obj == null) {
                // Each Integer argument has its own bit: 1 for num, 2 for num2 and 4 for num3. For
                // example, i = 5 calls refresh(null, num2, null), and i = 7 passes null for all
                // three.
                if ((i & 1) != 0) {
                    num = null;
                }
                if ((i & 2) != 0) {
                    num2 = null;
                }
                if ((i & 4) != 0) {
                    num3 = null;
                }
                vipService.refresh(num, num2, num3);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }

        public static void navigate$default(VipService vipService, Context context, String str, int i, Object obj) {
            // As in refresh$default, only a null obj lets the call through.
            if (obj == null) {
                // Bit 2 covers str. No bit is checked for context, so i = 3 still forwards context
                // and passes null for str.
                if ((i & 2) != 0) {
                    str = null;
                }
                vipService.navigate(context, str);
                return;
            }
            throw new UnsupportedOperationException(StringTable.decode(""));
        }
    }

    public static final VipServiceLocator LOCATOR = VipServiceLocator.INSTANCE;

    /**
     * Takes a BooleanCallback; removeStateListener accepts the same type.
     */
    void addStateListener(BooleanCallback booleanCallback);

    void addTimerListener(TimedBooleanCallback timedBooleanCallback);

    void attach(Context context);

    Intent createIntent(Context context, String str);

    long getRemainingTime();

    String getSessionToken();

    boolean isVip(Context context);

    /**
     * Takes two int arguments and returns a PagedResult of VipOrder.
     */
    PagedResult<VipOrder> queryOrders(int i, int i2);

    void refresh(Integer num, Integer num2, Integer num3);

    void removeStateListener(BooleanCallback booleanCallback);

    void removeTimerListener(TimedBooleanCallback timedBooleanCallback);

    void navigate(Context context, String str);

    void start();

    void stop();

    public static final class VipServiceLocator {

        public static final VipServiceLocator INSTANCE = new VipServiceLocator();

        // Looks the implementation up in the shared service registry.
        public final VipService getService() {
            // The map read is done under the registry's shared lock, like every locator in this
            // package.
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            VipService vipService;
            try {
                Object obj = ServiceRegistry.Companion.getServices().get(VipService.class);
                // instanceof maps a null or wrongly typed entry to null, which leads to the
                // exception below.
                if (obj instanceof VipService) {
                    vipService = (VipService) obj;
                } else {
                    vipService = null;
                }
            } finally {
                // Unlocking in finally releases the lock before any exception leaves this method.
                lock.unlock();
            }
            // A missing registration throws ServiceNotFoundException with VipService's class name.
            if (vipService == null) {
                String name = VipService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringTable.decode(""));
                throw new ServiceRegistry.ServiceNotFoundException(name);
            }
            return vipService;
        }
    }
}
