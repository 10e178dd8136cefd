/*
 * Builds and starts the main tab screen's intent. createIntent adds the new-task flag for
 * non-activity contexts and then lets an optional block adjust the intent, and both start and
 * createIntentDefault go through it.
 */
package app.chat.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chatgpt.MainTabActivity;

public final class MainTabIntentBuilder {
    // Bit 2 of the mask means the configuration block was omitted.
    public static Intent createIntentDefault(Context context, Function1 block, int mask, Object marker) {
        if ((mask & 2) != 0) {
            block = null;
        }
        return createIntent(context, block);
    }

    public static final void start(Context context, Function1<? super Intent, Unit> block) {
        context.startActivity(createIntent(context, block));
    }

    public static final Intent createIntent(Context context, Function1<? super Intent, Unit> block) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The block runs after the flag is set, so it sees the flag and may change it; a null
        // block leaves the intent as built.
        if (block != null) {
            block.invoke(intent);
        }
        return intent;
    }
}
