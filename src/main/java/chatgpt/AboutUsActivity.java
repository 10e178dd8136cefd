/*
 * Shows the about page and fills its version text from the legal/about pages service;
 * Companion.start opens it from any context.
 */
package chatgpt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnofen.allgptcts.R;

import chatgpt.matrix.common.main.spi.ChatGPTMatrixWPService;

/** The "about us" page: the app's name and version. */
public final class AboutUsActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context) {
            Intent intent = new Intent(context, AboutUsActivity.class);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity needs a new task, or
                // Android refuses the start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the version view exists; the version comes from a fresh
        // service lookup on every creation.
        setContentView(R.layout.about_us);
        ((TextView) findViewById(R.id.about_version)).setText(ChatGPTMatrixWPService.load().getAppVersion(this));
    }
}
