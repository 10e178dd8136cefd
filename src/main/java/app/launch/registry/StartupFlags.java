package app.launch.registry;

public interface StartupFlags {
    boolean INITIALIZED = initialize();

    // Loads the nested class together with the interface.
    static boolean initialize() {
        StartupFlagsLocator locator = StartupFlagsLocator.INSTANCE;
        return true;
    }

    public static final class StartupFlagsLocator {

        public static final StartupFlagsLocator INSTANCE = new StartupFlagsLocator();
    }
}
