package app.chat.core.config.value;

/** Stand-in for the cloud config SDK (not served): a config value that holds one boolean. */
public final class BoolConfig {
    private final boolean value;

    public BoolConfig(boolean value) {
        this.value = value;
    }

    public boolean getBoolean() {
        return value;
    }
}
