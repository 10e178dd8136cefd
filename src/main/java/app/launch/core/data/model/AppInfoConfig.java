package app.launch.core.data.model;

/** A cloud-config value (ConfigService.getAppInfo); nothing reads its fields. */
public final class AppInfoConfig {
}
