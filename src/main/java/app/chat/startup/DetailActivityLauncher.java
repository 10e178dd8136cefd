/*
 * Starts the detail screen with one string extra, adding the new-task flag when the context is not
 * an activity.
 */
package app.chat.startup;

import app.chat.core.text.StringTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chatgpt.DetailActivity;

public final class DetailActivityLauncher {
    // Bit 2 of the mask means the string argument was omitted.
    public static void startDefault(Context context, String str, int mask, Object marker) {
        // Only this one bit is tested, so a mask of 3 also drops the string, while a mask of 1
        // keeps it.
        if ((mask & 2) != 0) {
            str = null;
        }
        start(context, str);
    }

    public static final void start(Context context, String str) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(StringTable.decode(""), str);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
