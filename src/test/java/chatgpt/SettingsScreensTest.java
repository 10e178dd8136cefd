/*
 * Covers the home list and settings screens. Bus subscribes on the default EventBus only in the
 * tests that need it and records each IndexedValue in order, so a test can check what was posted.
 * tearDown unregisters it because the default bus outlives each test. The other tests check the
 * VIP line after a resume, which pages the settings rows start and with which url extra, the
 * stored search flag, and the confirm-then-clear flow against the Room database.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.calnofen.allgptcts.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.cache.room.ChatRecord;
import app.cache.room.ChatRecordDao;
import app.chat.model.IndexedValue;
import app.launch.registry.DeviceInfoService;
import app.launch.registry.VipServiceHolder;
import io.reactivex.schedulers.Schedulers;
import standin.VipStandIn;
import trade.chatgpt.matrix.main.datebase.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Bus bus = new Bus();

    public static class Bus {
        /**
         * Filled in the order events are posted; with EventBus's default posting mode, delivery
         * runs on the posting thread, so values are in place right after a click.
         */
        final List<Integer> values = new ArrayList<>();

        @Subscribe
        public void on(IndexedValue event) {
            values.add(event.getValue());
        }
    }

    @After
    public void tearDown() {
        // Only two tests register the bus, so unregistering is guarded by a check.
        if (EventBus.getDefault().isRegistered(bus)) {
            EventBus.getDefault().unregister(bus);
        }
    }

    @Test
    public void homeListShowsNineRowsTheVipLineOnlyForAVipAndBackCloses() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.vip_remaining).getVisibility());

        ((VipStandIn) VipServiceHolder.getVipService()).setPaid(true);
        // The VIP line is expected to be re-checked on resume, so the test cycles pause and resume
        // after changing the paid state instead of rebuilding the screen.
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.vip_remaining).getVisibility());

        home.findViewById(R.id.back_button).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheAgreementPrivacyAndSupportPages() {
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        settings.findViewById(R.id.user_agreement_row).performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(DeviceInfoService.LOCATOR.getService().getImei(app), agreement.getStringExtra("url"));

        settings.findViewById(R.id.privacy_policy_row).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(DeviceInfoService.LOCATOR.getService().getDeviceId(app), privacy.getStringExtra("url"));

        settings.findViewById(R.id.support_row).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchToggleFlipsItsStoredValueAndTellsTheVoiceChat() {
        EventBus.getDefault().register(bus);
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        View toggle = settings.findViewById(R.id.search_toggle);
        // Each click flips the stored flag, true then false, and each posts the value 2, giving
        // [2, 2].
        toggle.performClick();
        assertTrue(SPUtils.getInstance("").getBoolean(""));
        toggle.performClick();
        assertFalse(SPUtils.getInstance("").getBoolean(""));
        assertEquals(List.of(2, 2), bus.values);
    }

    @Test
    public void clearDataAsksThenClearsTheStoredChatsAndTellsTheVoiceChat() throws Exception {
        EventBus.getDefault().register(bus);
        ChatRecordDao dao = AppDatabase.getInstance(app).chatRecordDao();
        // Room refuses queries on the main thread unless told otherwise, so the insert runs on the
        // io scheduler and blocks until it is done, before the screen is built.
        dao.insert(new ChatRecord("clear", "u", 0, 1, "hello", 1)).subscribeOn(Schedulers.io()).blockingAwait();
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();

        settings.findViewById(R.id.clear_data_row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the dialog alone deletes nothing: the one inserted record is still there.
        assertEquals(1, stored(dao));
        dialog.findViewById(R.id.confirm_button).performClick();
        // Runs the main-thread work posted by the confirm, then polls up to about 2 s while the
        // io-thread delete finishes.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 40 && stored(dao) > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, stored(dao));
        assertFalse(dialog.isShowing());
        // A completed clear posts the value 1 exactly once.
        assertEquals(List.of(1), bus.values);
    }

    private static int stored(ChatRecordDao dao) {
        // Counts at most the 10 latest records found for "clear", the same key the test inserts
        // under, so the count reads 1 before the clear and 0 after.
        return dao.findLatest("clear", 10).subscribeOn(Schedulers.io()).blockingFirst().size();
    }
}
