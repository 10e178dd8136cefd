/*
 * Checks under Robolectric that every activity the manifest declares in the com.calnofen.allgptcts
 * package starts and shows the shared placeholder layout. That layout is a visible text beginning
 * "Screen " plus an image. The activities are read from the package manager, and each one is built
 * with an explicit intent and driven through setup(). The test expects exactly 26 of them.
 */
package com.calnofen.allgptcts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderScreensTest {

    @Test
    public void eachPlaceholderScreenOpensFromItsManifestEntryAndShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int placeholders = 0;
        for (ActivityInfo info : activities) {
            // The prefix keeps its trailing dot, so only classes inside this package count;
            // library or other-package activities in the same manifest are skipped.
            if (!info.name.startsWith("com.calnofen.allgptcts.")) {
                continue;
            }
            placeholders++;
            Intent intent = new Intent().setClassName(context, info.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            TextView text = activity.findViewById(R.id.placeholder_text);
            assertNotNull(info.name, text);
            assertTrue(info.name, text.isShown());
            assertTrue(info.name, text.getText().toString().startsWith("Screen "));
            assertNotNull(info.name, activity.findViewById(R.id.placeholder_image));
        }
        // Fails when a placeholder activity is added to or dropped from the manifest without
        // changing this count.
        assertEquals(26, placeholders);
    }
}
