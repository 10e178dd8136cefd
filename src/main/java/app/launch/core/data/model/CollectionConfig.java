package app.launch.core.data.model;

/** A cloud-config value (ConfigService.getDelegate); nothing reads its fields. */
public final class CollectionConfig {
}
