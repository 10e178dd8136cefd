/*
 * Each call opens the named preferences file in private mode on the spot. remove uses apply, so
 * the disk write finishes later, while later reads in the process already see the key gone.
 */
package app.chat.common.store;

import android.content.Context;

/** The app's SharedPreferences helper: values by file name and key. */
public final class PrefUtils {
    public static final String DEFAULT_NAME = "app_prefs";
    public static final String EXTRA_KEY = "extra";

    public static boolean getBoolean(String file, Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void remove(String file, Context context, String key) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
