/*
 * Maps the ActivityLauncher interface onto this package's launchers. A URL opens the onboarding
 * screen stacked above the main tabs, and an intent request starts the main tabs after the
 * caller's block adjusts the intent.
 */
package app.chat.startup;

import app.launch.registry.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

public final class ActivityNavigator implements ActivityLauncher {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    @Override
    public void openUrl(Context context, String url) {
        MultiActivityLauncher.startWithParent(context, url);
    }

    @Override
    public void startActivityForIntent(Context context, Function1<? super Intent, Unit> block) {
        MainTabIntentBuilder.start(context, block);
    }
}
