/*
 * main starts the chat server and publishes its address in the system property ChatApi reads. It
 * then runs this class's single test through JUnitCore, stops the server, prints any failure
 * traces, and exits with 0 only on success. The start test builds an intent from system properties
 * and starts the activity. It pumps the main looper while giving background threads time to post
 * back, then dumps the shown view tree and draws the decor view to a PNG. Native graphics mode
 * makes that drawing produce real pixels.
 */
package com.calnofen.allgptcts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.client.core.chat.api.ChatApi;
import chat.server.ChatServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the manifest's launcher activity, or the activity named by
 * -Dstart.activity, the way Android starts it, under Robolectric through the app's Application; runs the
 * main looper, prints each shown view with its id and text, and writes a PNG of the window to
 * target/start.png. -Dstart.extras=key=value,key=value puts string extras on the intent; -Dstart.object=class:json
 * puts the object made from the JSON (a Serializable) under the empty key that the app's hidden extra keys
 * come to. The chat server's
 * stand-in is started first and the app's chat API pointed at it.
 * Not a test: surefire does not pick it up; it is run by its main method.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        ChatServer chatServer = new ChatServer();
        // Set before the test runs, so the app reads the server's address when its Application and
        // screens are created.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, chatServer.start());
        Result result = JUnitCore.runClasses(AppStart.class);
        chatServer.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        String extras = System.getProperty("start.extras", "");
        // Pairs are split on commas and each pair on its first '=', so "a=1,b=x=y" gives a="1" and
        // b="x=y". A piece with no '=', including the single empty piece left by an unset
        // property, is skipped.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String object = System.getProperty("start.object", "");
        if (!object.isEmpty()) {
            // The class name is the text before the first colon and the JSON the text after it.
            // For example "pkg.Entry:{...}" makes Gson build a pkg.Entry, which must be
            // Serializable for the cast to succeed.
            int colon = object.indexOf(':');
            intent.putExtra("", (java.io.Serializable) new com.google.gson.Gson()
                    .fromJson(object.substring(colon + 1), Class.forName(object.substring(0, colon))));
        }
        // The activity class comes from the resolved intent's component; asSubclass throws a
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // About 1 s of looper runs with short sleeps in between, so work finishing on background
        // threads can post results that the next idle then runs; the final idle takes the last of
        // them.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName());
        print(root, "");
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still gets a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // Opening the stream fails if the target directory does not exist; try-with-resources
        // closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /**
     * Skips a view and its whole subtree unless it and every ancestor are visible, and prints
     * children two spaces deeper than their parent.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids without a resource entry, such as ones assigned at runtime, make the name lookup
            // throw, so the numeric id is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
