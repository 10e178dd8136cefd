/*
 * Single-method callback that receives one boolean result; VipService adds and removes these as
 * state listeners.
 */
package app.launch.registry;

public interface BooleanCallback {
    void onResult2(boolean z);
}
