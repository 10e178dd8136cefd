/*
 * Starts the app. attachBaseContext stores the context and tells each start-up module; onCreate
 * then initialises utilcodex, registers a service object under each service interface, and runs
 * every module's onCreate followed by its registrant. Services are in place before any module's
 * onCreate, so modules may look them up there.
 */
package base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.locks.Lock;

import app.chat.startup.ChatStartupModule;
import app.framework.service.ApplicationLifecycle;
import app.framework.service.ServiceRegistry;
import app.launch.registry.ApplicationDelegate;
import app.launch.registry.ConfigService;
import app.launch.registry.ContextStringProvider;
import app.launch.registry.DeviceInfoService;
import app.launch.registry.SdkService;
import app.launch.registry.VipService;
import standin.CloudConfigStandIn;
import standin.ContextStringStandIn;
import standin.DeviceInfoStandIn;
import standin.SdkStandIn;
import standin.VipStandIn;

/**
 * The Application (named in the manifest): keeps the app context, initialises utilcodex, fills the
 * service registry with the outside services' stand-ins and runs each start-up module.
 */
public class BaseApp extends Application {
    public static final Companion Companion = new Companion();
    /**
     * Set in attachBaseContext, so Companion.getContext returns null until then.
     */
    private static Context context;

    // The start-up modules, in order.
    private final ApplicationLifecycle[] modules = {new ApplicationDelegate(), new ChatStartupModule()};
    /**
     * The lock this registry hands out is ServiceRegistry's static lock, so register and every
     * locator exclude each other.
     */
    private final ServiceRegistry registry = new ServiceRegistry();

    public static final class Companion {
        public final Context getContext() {
            return context;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The Application itself, not base, is kept as the context.
        context = this;
        // Field initialisers run in the constructor, before the system calls attachBaseContext, so
        // modules is already filled here.
        for (ApplicationLifecycle module : modules) {
            module.onBaseContextAttached(this, isDebug(), true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex is initialised before the services and modules that may use it.
        Utils.init(this);
        register(SdkService.class, new SdkStandIn(this));
        register(VipService.class, new VipStandIn());
        register(ConfigService.class, new CloudConfigStandIn());
        register(DeviceInfoService.class, new DeviceInfoStandIn());
        register(ContextStringProvider.class, new ContextStringStandIn());
        // The app runs in one process, so every start is the main process's.
        for (ApplicationLifecycle module : modules) {
            module.onCreate(this, isDebug(), true);
            // Each registrant runs right after its own module's onCreate, in array order, so a
            // later module sees what an earlier module registered.
            module.provideServiceRegistrant().invoke(registry);
        }
    }

    private boolean isDebug() {
        // True for debuggable builds, read from the application's flags.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private <T> void register(Class<T> type, T service) {
        Lock lock = registry.getLock();
        lock.lock();
        try {
            // put replaces any service already registered for the same class.
            ServiceRegistry.Companion.getServices().put(type, service);
        } finally {
            lock.unlock();
        }
    }
}
