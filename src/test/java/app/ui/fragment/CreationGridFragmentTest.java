/*
 * Hosts CreationGridFragment in a plain activity and walks its template grid. It checks how many
 * cards count as shown at two view heights, the 23 adapter items, the first card's texts and
 * fallback icon, and which screen or dialog each tap opens. Started activities are read from the
 * host's shadow. Finally the fragment's view is rebuilt to check that the list is not filled
 * twice.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.CreationEditActivity;
import chatgpt.CreationTypeDialog;
import chatgpt.HistoryActivity;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.creation.adapter.CreationItemAdapter;
import trade.chatgpt.matrix.main.bean.CreationItemBean;

@RunWith(RobolectricTestRunner.class)
public class CreationGridFragmentTest {

    @Test
    public void showsTheTemplatesAndOpensHistoryEditorAndTypeDialog() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreationGridFragment fragment = new CreationGridFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = host.findViewById(R.id.framelayout);
        CreationItemAdapter cards = (CreationItemAdapter) grid.getAdapter();
        // Measuring and laying out by hand gives the grid an exact size, here one pixel tall.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1);
        assertTrue(cards.getShownTitles().isEmpty()); // only the header row shows: no card, no exposure event
        // At 4000 pixels every card fits, so all 22 titles are reported as shown.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        assertEquals(22, cards.getShownTitles().size());

        // The cloud config's 22 templates under the header; the first, the novel, without cover shows its type icon.
        assertEquals(23, grid.getAdapter().getItemCount());
        // Child 0 is the header, so child 1 is the first template.
        View novel = grid.getChildAt(1);
        assertEquals("\u5c0f\u8bf4", ((TextView) novel.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("\u4e3a\u4f60\u7eed\u5199\u7cbe\u5f69\u5c0f\u8bf4", ((TextView) novel.findViewById(R.id.tv_introduction)).getText().toString());
        ImageView cover = novel.findViewById(R.id.iv_cover);
        // The shadow drawable records the resource it was made from, which is how the icon is
        // identified.
        assertEquals(R.drawable.category_101, shadowOf(cover.getDrawable()).getCreatedFromResId());

        host.findViewById(R.id.add_button).performClick();
        // getNextStartedActivity takes the oldest recorded start, so each check consumes one.
        assertEquals(HistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        novel.performClick();
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CreationEditActivity.class.getName(), editor.getComponent().getClassName());
        // The tapped template travels as a parcelled CreationItemBean and keeps its id 101 after
        // the round trip.
        assertEquals(101, ((CreationItemBean) editor.getParcelableExtra("")).getCreationId());

        // The last template (AI painting) is of type 1: the type dialog instead of the editor.
        grid.getChildAt(22).performClick();
        // The dialog is checked only after the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreationTypeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The fragment's view made again (as a pager's detach and attach do) shows each template once.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(23, ((RecyclerView) host.findViewById(R.id.framelayout)).getAdapter().getItemCount());
    }
}
