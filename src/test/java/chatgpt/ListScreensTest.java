/*
 * Exercises two list screens against the singleton ChatHistoryStore. The first test seeds two
 * conversations and checks that the grid flattens them into group and question rows. It then
 * selects, deletes and reselects through the screen's edit controls, checking both the adapter and
 * the store. The second test starts the share screen with only a title extra and checks that it
 * shows and stores nothing and closes from its top bar.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.chat.model.Conversation;
import app.chat.model.Question;
import app.chat.model.SelectableItem;
import app.chat.store.ChatHistoryStore;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void savedPromptsShowTheStoredGroupsAndDeleteTheSelectedOnes() {
        ChatHistoryStore store = ChatHistoryStore.INSTANCE;
        store.addConversation(new Conversation("1", "Travel",
                new ArrayList<>(Arrays.asList(new Question("Where to?", "", 0), new Question("When?", "", 0)))));
        store.addConversation(new Conversation("2", "Work", new ArrayList<>(Arrays.asList(new Question("My week", "", 0)))));
        PromptListActivity screen = Robolectric.buildActivity(PromptListActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        // Two groups with two and one questions give 2 + 3 = 5 rows. Row 3 is the Work group (type
        // 0) and row 4 its question (type 1), so each group row comes just before its questions.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getAdapter().getItemViewType(3));
        assertEquals(1, grid.getAdapter().getItemViewType(4));

        screen.findViewById(R.id.toggle_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.options_group).getVisibility());
        // Select all is a toggle: the first click marks every item, and the second click clears
        // them again before the single-group tap.
        screen.findViewById(R.id.select_all_button).performClick();
        for (SelectableItem item : screen.adapter.getItems()) {
            assertTrue(item.isSelected());
        }
        screen.findViewById(R.id.select_all_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the Travel group row at position 0 selects the group together with its two
        // questions. The delete then removes 3 of 5 rows, leaving 2 in the adapter and the store.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.export_button).performClick();

        assertEquals(2, grid.getAdapter().getItemCount());
        ArrayList<SelectableItem> stored = store.getItems();
        assertEquals(2, stored.size());
        assertEquals("Work", ((Conversation) stored.get(0)).getTitle());
        assertEquals("My week", ((Question) stored.get(1)).getText());

        // Still editing: the remaining group's picture ticks its own group, now at the top.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is now the Work question row; its click is expected to mark item 0, the Work
        // group, since edit mode stays on after a delete.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(screen.adapter.getItems().get(0).isSelected());
    }

    @Test
    public void shareTargetsReadTheirItemsTextAndTitleUnderOneHiddenKeySoATextOnlyShareShowsAndSavesNothing() {
        // Only a title extra is present and no items, so the adapter gets nothing and the store's
        // item list is never set.
        Intent intent = new Intent().putExtra("", "Shared title");
        ShareTargetActivity screen = Robolectric.buildActivity(ShareTargetActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.commentlistview);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertNull(ChatHistoryStore.INSTANCE.getItems());
        screen.findViewById(R.id.content_statusbar_statusfrag).performClick();
        assertTrue(screen.isFinishing());
    }
}
