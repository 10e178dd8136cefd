/*
 * Steps through the three-page onboarding screen. The test reads the first fully visible page from
 * the list's layout manager and taps Next once per page, expecting the screen to finish on the
 * third tap instead of scrolling.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.launch.registry.ActivityLauncher;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void nextScrollsThroughTheThreePagesAndClosesAfterTheLast() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        RecyclerView pages = onboarding.findViewById(R.id.pages);
        LinearLayoutManager layout = (LinearLayoutManager) pages.getLayoutManager();
        View next = onboarding.findViewById(R.id.next);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());

        for (int page = 1; page <= 3; page++) {
            // Taps closer than 200 ms apart count once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page - 1, layout.findFirstCompletelyVisibleItemPosition());
            assertFalse(onboarding.isFinishing());
            next.performClick();
        }
        assertTrue(onboarding.isFinishing());
    }
}
