/*
 * Reads the message of the most recent toast from Robolectric's toast record by finding the
 * platform's message TextView inside that toast's view; returns null when no toast has been shown
 * yet.
 */
package chatgpt;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the last toast shown: ToastUtils puts it into the toast's own view. */
public final class LatestToast {
    public static String text() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
