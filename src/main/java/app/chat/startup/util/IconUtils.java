/*
 * Looks up a drawable by its resource name in the app's own package at run time, and returns null
 * for an empty or unknown name.
 */
package app.chat.startup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/** A message's icon: the app's drawable that the icon names, or null. */
public final class IconUtils {

    public static Drawable getDrawable(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // getIdentifier returns 0 when no drawable has that name, which is why 0 maps to null.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? ContextCompat.getDrawable(context, id) : null;
    }
}
