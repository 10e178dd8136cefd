/*
 * Callback that receives a boolean together with a long; VipService adds and removes these as
 * timer listeners.
 */
package app.launch.registry;

public interface TimedBooleanCallback {
    void onTimedResult(boolean z, long j);
}
