/*
 * Robolectric tests drive the account, delete-account, VIP and mine screens by clicking their
 * views, then check text, image resource ids, toasts and which activity gets started next. The
 * four static helpers read a TextView's text, the resource id an ImageView's drawable came from,
 * the latest toast after draining the main looper, and the class of the next started activity. The
 * SdkService from the locator holds the sign-in state the screens are expected to share: what one
 * click changes is read back through it. The VIP test also reads the app's Room database on an io
 * thread, polling until an asynchronously written row appears, and clears all tables afterwards.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnofen.allgptcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.chat.startup.CategoryIds;
import app.core.main.ui.Drawables;
import app.launch.registry.SdkService;
import app.launch.registry.VipServiceHolder;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import trade.chatgpt.matrix.main.datebase.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screens are expected to act on the same state this object reports, so version, user id
     * and nickname read here are compared directly with on-screen text.
     */
    private final SdkService sdk = SdkService.LOCATOR.getService();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(android.app.Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with ids such as Drawables.defaultAvatar rather than with drawable objects.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String latestToast() {
        // Idling the main looper runs pending posted work first, so a toast shown from a posted
        // task is already recorded when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String startedClass(Application app) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts; when nothing was started it returns null and this line throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void accountTitleSignsInThenConfirmsAndSignsOutWhileTheProfileFollows() {
        // setup() takes the activity through create, start and resume, so the first assertions see
        // the signed-out profile with the default avatar.
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = controller.get();
        assertEquals(Drawables.defaultAvatar, imageOf(account, R.id.profile_icon));
        assertEquals(sdk.getVersion(), text(account, R.id.profile_time));

        // The first title click signs in; the status text is only checked after pause and resume,
        // which is when the screen is expected to re-read the profile.
        account.findViewById(R.id.profile_title).performClick();
        assertTrue(sdk.isReady());
        controller.pause().resume();
        assertEquals(sdk.getUserId(), text(account, R.id.profile_status));
        assertFalse(text(account, R.id.profile_status).isEmpty());

        // A second click on the same title signs out, clearing the status and restoring the
        // default avatar without another resume.
        account.findViewById(R.id.profile_title).performClick();
        assertFalse(sdk.isReady());
        assertEquals("", text(account, R.id.profile_status));
        assertEquals(Drawables.defaultAvatar, imageOf(account, R.id.profile_icon));
    }

    @Test
    public void deleteAccountAsksForAgreementThenMeetsTheHiddenConfirmingAppAndLinksItsTerms() {
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // Submitting before agreeing only toasts agreement_not_accepted.
        screen.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.agreement_not_accepted), latestToast());

        // Clicking the surrounding layout toggles the selected state of the check view, which is
        // what submit checks.
        screen.findViewById(R.id.agree_layout).performClick();
        assertTrue(screen.findViewById(R.id.agree_check).isSelected());
        screen.findViewById(R.id.submit).performClick();
        // With agreement given but no confirming app present, submit toasts app_not_installed and
        // the screen stays open.
        assertEquals(app.getString(R.string.app_not_installed), latestToast());
        assertFalse(screen.isFinishing());

        Spanned agreement = (Spanned) ((TextView) screen.findViewById(R.id.agreement_text)).getText();
        // The agreement text carries exactly two clickable spans; the first opens WebPageActivity.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(screen.findViewById(R.id.agreement_text));
        assertEquals(WebPageActivity.class.getName(), startedClass(app));
    }

    @Test
    public void vipScreenSignsInRunsTrialAndPurchaseLeavingTheUserUnpaidAndShowsTheKeyPanel() throws Exception {
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = controller.get();
        assertEquals(app.getString(R.string.login_prompt), text(vip, R.id.primary_button));
        assertEquals(app.getString(R.string.not_logged_in_hint), text(vip, R.id.subtitle));
        assertEquals(View.GONE, vip.findViewById(R.id.secondary_button).getVisibility());

        // With no user, the primary button signs in; pause and resume then refresh it to the
        // active label, the nickname and a selected status icon.
        vip.findViewById(R.id.primary_button).performClick();
        controller.pause().resume();
        assertEquals(app.getString(R.string.active_label), text(vip, R.id.primary_button));
        assertEquals(sdk.getNickname(), text(vip, R.id.subtitle));
        assertTrue(vip.findViewById(R.id.status_icon).isSelected());

        // Clicked again when signed in, the primary button runs the trial; the loading view ends
        // hidden and the user is still not VIP.
        vip.findViewById(R.id.primary_button).performClick();
        assertEquals(View.GONE, vip.findViewById(R.id.loading_view).getVisibility());
        assertFalse(VipServiceHolder.getVipService().isVip(vip));

        // The secondary button, hidden while signed out, opens the key panel whose text is
        // key_format applied to the nickname.
        vip.findViewById(R.id.secondary_button).performClick();
        assertEquals(View.VISIBLE, vip.findViewById(R.id.key_container).getVisibility());
        assertEquals(app.getString(R.string.key_format, sdk.getNickname()), text(vip, R.id.key_text));
        vip.findViewById(R.id.close_key_button).performClick();
        assertEquals(View.GONE, vip.findViewById(R.id.key_container).getVisibility());

        // Purchase also leaves the user unpaid, but a PageEntity row keyed by the SDK version as
        // userId is written asynchronously.
        vip.findViewById(R.id.purchase_button).performClick();
        assertFalse(VipServiceHolder.getVipService().isVip(vip));
        assertEquals(View.GONE, vip.findViewById(R.id.loading_view).getVisibility());
        AppDatabase database = AppDatabase.getInstance(app);
        int records = 0;
        // Up to 40 tries, 50 ms apart after the first, so about 1.95 s of waiting at most; the
        // count query runs on an io thread and is blocked on, since Room by default rejects
        // queries on the main thread.
        for (int i = 0; i < 40 && records == 0; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            records = Single.fromCallable(() -> {
                try (Cursor c = database.query("SELECT COUNT(*) FROM PageEntity WHERE userId = ?", new Object[]{sdk.getVersion()})) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            }).subscribeOn(Schedulers.io()).blockingGet();
        }
        assertEquals(1, records);
        // clearAllTables must also run off the main thread, so it is wrapped in a Completable and
        // awaited.
        Completable.fromAction(database::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void minePageShowsTheSignedInUserNoVipBadgeWhenUnpaidAndEachRowOpensItsScreen() {
        // Saving the config before the screen is built makes it open signed in, showing the
        // nickname and the logged-in icon.
        sdk.saveConfig(app, "");
        MineFragment mine = Robolectric.buildActivity(MineFragment.class).setup().get();
        assertEquals(sdk.getNickname(), text(mine, R.id.chooseorder));
        assertEquals(CategoryIds.ICON_LOGGED_IN, imageOf(mine, R.id.four));
        // The VIP badge is INVISIBLE, not GONE, for an unpaid user, so it still takes its layout
        // space.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.commentlist_me).getVisibility());

        // Each row click is followed by startedClass, which consumes that intent, so every
        // assertion sees only the activity its own click started.
        mine.findViewById(R.id.commentitem_five).performClick();
        assertEquals(WebPageActivity.class.getName(), startedClass(app));
        mine.findViewById(R.id.buyvip_choosemonth).performClick();
        assertEquals(WebPageActivity.class.getName(), startedClass(app));
        mine.findViewById(R.id.content_showeditvideo_webviewthree).performClick();
        assertEquals(AccountActivity.class.getName(), startedClass(app));
        mine.findViewById(R.id.content_accountinput_inputname).performClick();
        assertEquals(VipActivity.class.getName(), startedClass(app));
        // This row starts nothing, so the queue is empty and null comes back; the last row
        // finishes the screen instead.
        mine.findViewById(R.id.calenderlayout_title).performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        mine.findViewById(R.id.accountage).performClick();
        assertTrue(mine.isFinishing());
    }
}
