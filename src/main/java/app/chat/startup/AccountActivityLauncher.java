/*
 * Opens the account screen with one string extra, stored under a key taken from StringTable; when
 * the context is not an activity, the screen starts in a new task.
 */
package app.chat.startup;

import app.chat.core.text.StringTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chatgpt.AccountActivity;

public final class AccountActivityLauncher {
    public static final void start(Context context, String str) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra(StringTable.decode(""), str);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
