/*
 * Opens the onboarding screen with a URL extra, stacked above a main tab screen that has no
 * configuration block.
 */
package app.chat.startup;

import app.chat.core.text.StringTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chatgpt.OnboardingActivity;

public final class MultiActivityLauncher {
    public static final void startWithParent(Context context, String url) {
        Intent mainTabIntent = MainTabIntentBuilder.createIntentDefault(context, null, 2, null);
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra(StringTable.decode(""), url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // startActivities puts the main tabs below onboarding, so leaving onboarding returns to
        // the main tabs rather than to the caller.
        context.startActivities(new Intent[]{mainTabIntent, intent});
    }
}
