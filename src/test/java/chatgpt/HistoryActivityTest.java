/*
 * Drives the history screen through one long scenario. It waits for the background load to fail
 * and checks the empty row, then feeds two entries straight into the list's adapter. It then walks
 * through edit mode, select all, deleting one selected row, and opening a detail page. Errors
 * thrown on background threads are collected by a replaced default uncaught-exception handler, and
 * the After method puts the old handler back for later tests. The idle helper has to follow each
 * click, because rows are only created and bound after queued main-looper work runs and a layout
 * pass happens.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.ui.history.HistoryAdapter;

import com.calnofen.allgptcts.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.chatgpt.matrix.main.datebase.CreationHistory;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Throwable> uncaught = new ArrayList<>();
    /**
     * Captured when the test instance is built, before the test swaps in its collecting handler,
     * so restoreHandler can put it back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void listsEditsSelectsDeletesAndOpensEntries() throws Exception {
        // Installed before the activity is built, so the failure from its load on the io thread is
        // recorded in uncaught instead of going to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, new Intent(app, HistoryActivity.class)).setup().get();
        // Polls at most 40 times 50 ms, about 2 s, and stops as soon as one error has arrived.
        for (int i = 0; i < 40 && uncaught.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The DAO's query is hidden SQL (""): binding the uid fails on the io thread; the list keeps its empty view.
        assertTrue(uncaught.get(0).getMessage().contains("The statement has 0 parameters"));
        RecyclerView list = activity.findViewById(R.id.item_list);
        idle(list);
        assertEquals("No history yet", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());

        // What the DAO would return, handed to the list as loadHistory does.
        CreationHistory poem = new CreationHistory(1, "u", "Poem", "Roses", 1L);
        CreationHistory essay = new CreationHistory(2, "u", "Essay", "Once", 2L);
        HistoryAdapter adapter = (HistoryAdapter) list.getAdapter();
        // The given order is kept, so row 0 shows the poem and row 1 the essay, which the next
        // assertion reads.
        adapter.setList(List.of(poem, essay));
        idle(list);
        assertEquals("Essay", ((TextView) list.getChildAt(1).findViewById(R.id.history_title)).getText().toString());

        TextView selectButton = activity.findViewById(R.id.info_text);
        // The footer toggles edit mode: the bottom action layout appears and each row shows its
        // check mark.
        activity.findViewById(R.id.footer_text).performClick();
        idle(list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.history_check).getVisibility());
        // The first click selects every row and relabels the button; the second click clears them
        // and restores the label.
        selectButton.performClick();
        idle(list);
        assertEquals("Deselect all", selectButton.getText().toString());
        assertTrue(list.getChildAt(1).findViewById(R.id.history_check).isSelected());
        selectButton.performClick();
        idle(list);
        assertEquals("Select all", selectButton.getText().toString());

        // In edit mode a row click toggles that row's selection instead of opening it. Row 0 is
        // the poem, so the delete on subtitle_text removes only the poem, leaves the essay, and
        // ends edit mode.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.subtitle_text).performClick();
        idle(list);
        assertEquals(List.of(essay), adapter.getData());
        assertEquals(View.GONE, activity.findViewById(R.id.content_layout).getVisibility());
        // Waits in the same way for a second error, so uncaught holds two entries before index 1
        // is read.
        for (int i = 0; i < 40 && uncaught.size() < 2; i++) {
            Thread.sleep(50);
        }
        // The delete reaches the DAO, whose hidden SQL fails the same way.
        assertTrue(uncaught.get(1).getMessage().contains("The statement has 0 parameters"));

        // After the delete the list is out of edit mode, so a click on the remaining row starts
        // the detail screen; the test expects the very essay instance in the extra.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertSame(essay, detail.getParcelableExtra(""));

        // One tap on edit enters edit mode again after a delete.
        activity.findViewById(R.id.footer_text).performClick();
        // Checked without idling, so the edit toggle has to change the layout's visibility inside
        // the click itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_layout).getVisibility());
    }

    /**
     * Runs pending main-thread work, then measures and lays out the list at a fixed 480 by 800 px.
     * getChildAt can only return bound rows once a layout pass has created them.
     */
    private static void idle(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
