/*
 * Checks the three-tab main screen launched from the manifest's launcher intent. launch asserts
 * that the launcher resolves to MainTabActivity, builds it, and drains the main looper so the
 * pager's fragments are attached and resumed. assertOnTab then checks the pager position and the
 * fragment type. It also checks that exactly the current tab's indicator is selected and its label
 * enabled. The second test shrinks the display the way a keyboard would and fires a global-layout
 * pass to see the bottom bar hide and come back.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import app.creation.adapter.TabPagerAdapter;
import app.ui.fragment.CreationGridFragment;
import app.ui.fragment.ShareHistoryFragment;
import app.ui.fragment.SpeechChatFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * INDICATORS and LABELS run parallel to the pager: index i holds the views for tab i.
     */
    private static final int[] INDICATORS = {R.id.indicator_one, R.id.indicator_two, R.id.indicator_three};
    private static final int[] LABELS = {R.id.content_one, R.id.content_two, R.id.content_three};

    private MainTabActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainTabActivity.class.getName(), intent.getComponent().getClassName());
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    private static void assertOnTab(MainTabActivity tabs, int tab, Class<? extends Fragment> page) {
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        assertEquals(tab, pager.getCurrentItem());
        // A newly made fragment is never resumed, so the isResumed check only passes if getItem
        // hands back the instance the pager attached.
        Fragment fragment = ((TabPagerAdapter) pager.getAdapter()).getItem(tab);
        assertTrue(page.isInstance(fragment));
        assertTrue(fragment.isResumed());
        // Every tab is checked both ways: on tab 1, index 1 must be selected and enabled and
        // indices 0 and 2 must not.
        for (int i = 0; i < 3; i++) {
            assertEquals(i == tab, tabs.findViewById(INDICATORS[i]).isSelected());
            assertEquals(i == tab, tabs.findViewById(LABELS[i]).isEnabled());
        }
    }

    @Test
    public void theAppOpensOnTheVoiceChatTabButtonsSwitchPagesAndBackReturnsToTheFirst() {
        MainTabActivity tabs = launch();
        assertOnTab(tabs, 0, SpeechChatFragment.class);
        tabs.findViewById(R.id.tab_two_button).performClick();
        assertOnTab(tabs, 1, CreationGridFragment.class);
        tabs.findViewById(R.id.tab_three_button).performClick();
        assertOnTab(tabs, 2, ShareHistoryFragment.class);

        // Back from tab 2 goes to tab 0, not to tab 1; a second back on tab 0 leaves the activity
        // open instead of finishing it.
        tabs.onBackPressed();
        assertOnTab(tabs, 0, SpeechChatFragment.class);
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void theKeyboardHidesTheBottomBar() {
        MainTabActivity tabs = launch();
        View bottomBar = tabs.findViewById(R.id.bottom_bar);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        // The keyboard takes 300 px off the bottom of the window's visible frame (here: of the display).
        View decor = tabs.getWindow().getDecorView();
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setHeight(decor.getBottom() - 300);
        // Calls the registered global-layout listeners at once, so the screen compares its visible
        // frame with the new display height without a real layout pass.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, bottomBar.getVisibility());

        // Restoring the full height and firing the listeners again must bring the bar back, so
        // hiding is not one-way.
        display.setHeight(decor.getBottom());
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
    }
}
