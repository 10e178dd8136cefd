/*
 * Reads and clears a boolean flag in the app's default preference file through PrefUtils, using
 * the application context from BaseApp. The flag reads false when it was never set, and reset also
 * removes PrefUtils.EXTRA_KEY alongside it.
 */
package app.chat.store;

import app.chat.common.store.PrefUtils;
import app.chat.core.text.StringTable;

import base.app.BaseApp;

public final class PrefStore {
    public static final String KEY = StringTable.decode("");
    public static final PrefStore INSTANCE = new PrefStore();

    public final boolean isEnabled() {
        return PrefUtils.getBoolean(
                PrefUtils.DEFAULT_NAME,
                BaseApp.Companion.getContext(),
                KEY,
                false
        );
    }

    public final void reset() {
        PrefUtils.remove(
                PrefUtils.DEFAULT_NAME,
                BaseApp.Companion.getContext(),
                KEY
        );
        PrefUtils.remove(
                PrefUtils.DEFAULT_NAME,
                BaseApp.Companion.getContext(),
                PrefUtils.EXTRA_KEY
        );
    }
}
