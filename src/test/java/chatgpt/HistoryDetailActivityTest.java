/*
 * Checks the detail screen for one history entry. The entry goes into an intent through the
 * screen's own start helper, and that intent is taken from the application's started-activity
 * record to build the screen. One test checks the shown fields, the clipboard copy with its toast,
 * and the back button. The other shows the screen finishing itself when its intent carries no
 * entry.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.chatgpt.matrix.main.datebase.CreationHistory;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheEntryAndCopiesItsContent() {
        // start is called on the Application, so Robolectric only records the intent;
        // getNextStartedActivity takes it back out in the same form the app builds.
        HistoryDetailActivity.Companion.start(app, new CreationHistory(3, "u", "Poem", "Roses are red", 1700000000000L));
        Intent intent = shadowOf(app).getNextStartedActivity();
        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup().get();

        assertEquals("Poem", text(activity, R.id.detail_title));
        assertEquals("Roses are red", text(activity, R.id.detail_content));
        // The count's suffix and the time's pattern are hidden strings (""): the count shows the bare length, the time nothing.
        assertEquals("13", text(activity, R.id.detail_count));
        assertEquals("", text(activity, R.id.detail_time));

        activity.findViewById(R.id.detail_copy).performClick();
        // Runs any work the copy click posted before the clipboard and the latest toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Roses are red", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", LatestToast.text());

        activity.findViewById(R.id.detail_back).performClick();
        // finish marks the activity as finishing; the assertion only needs that mark, not a
        // destroyed activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAnEntry() {
        // A bare intent with no extras at all, so the screen has no entry to show.
        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class,
                new Intent(app, HistoryDetailActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static String text(HistoryDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
