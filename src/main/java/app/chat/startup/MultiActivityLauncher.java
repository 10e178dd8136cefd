package app.chat.startup;

import app.chat.core.text.StringTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chatgpt.OnboardingActivity;

public final class MultiActivityLauncher {
    public static final void startWithParent(Context context, String str) {
        Intent createIntentDefault = MainTabIntentBuilder.createIntentDefault(context, null, 2, null);
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra(StringTable.decode(""), str);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivities(new Intent[]{createIntentDefault, intent});
    }
}
