package app.framework.service;

/** The install-attribution result handed to the start-up modules; nothing reads its fields. */
public final class AttributionData {
}
