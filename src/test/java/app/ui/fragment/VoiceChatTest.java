/*
 * Drives the chat screens end to end in Robolectric. setUp gives every test a fresh ChatServer,
 * resets ChatApi's request time, writes the roles and cards file and empties the chat-record
 * table; tearDown undoes the server, the activity and the property. openMainTabs and openVoiceChat
 * start the screens, and open fills the shared binding and adapter fields that the tests read.
 * Main-thread work is settled with idle and work on other threads with waitFor; stored() reads
 * back what reached the table, and VipStandIn switches the paid state per test.
 */
package app.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.cache.room.ChatRecord;
import app.chat.model.ChatRoomConfig;
import app.chat.model.IndexedValue;
import app.chat.startup.ViewIds;
import app.client.core.chat.api.ChatApi;
import app.creation.adapter.ChatMessageAdapter;
import app.creation.adapter.TabPagerAdapter;
import app.launch.registry.VipService;
import app.ui.binding.ChatInputBinding;
import chat.server.ChatServer;
import chatgpt.DetailActivity;
import chatgpt.MainTabActivity;
import cloudconfig.sdk.core.store.prop.PropConfigItem;
import com.calnofen.allgptcts.R;
import com.iflytek.cloud.SpeechRecognizer;
import io.reactivex.schedulers.Schedulers;
import standin.VipStandIn;
import trade.chatgpt.matrix.main.datebase.AppDatabase;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice chat (SpeechChatFragment in DetailActivity) and the role list. The test publishes the roles and
 * the suggestion cards to the cloud config as a file that -Dcloud.config names. The app's hidden extra keys
 * all come to "", so the fragment reads mode 0 and chat id "" in DetailActivity too (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    /**
     * One default card. Its question shows as the first chat row, and tapping it adds the question
     * and then this answer, not the server's echo.
     */
    private static final String SUGGESTIONS =
            "[{\"question\":\"What to cook?\",\"answer\":\"Pasta.\",\"questionClass\":\"food\",\"isDefault\":true,\"isSend\":2}]";
    /**
     * Two roles, so the role list holds a header plus two rows, with Chef at position 2.
     */
    private static final String ROLES = "[{\"roomId\":\"3001\",\"title\":\"Travel guide\"},{\"roomId\":\"3002\",\"title\":\"Chef\"}]";

    /**
     * Gives each test a new folder for the properties file and deletes it afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChatServer server = new ChatServer();
    /**
     * The activity opened last, which open replaces and tearDown destroys; binding and adapter
     * below belong to its chat fragment.
     */
    private ActivityController<? extends FragmentActivity> controller;
    private ChatInputBinding binding;
    private ChatMessageAdapter adapter;
    private TabPagerAdapter tabs;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, whose address replaces any URL an earlier test set.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, server.start());
        // ChatApi is a single instance for the whole run; zeroing its request time keeps a time
        // left by an earlier test from making this test's first question look too soon.
        ChatApi.getInstance().lastRequestTime = 0;
        Properties published = new Properties();
        // Roles go under getAppInfoProvider and cards under getContextInfo, the keys the published
        // file is read by.
        published.setProperty("getAppInfoProvider", ROLES);
        published.setProperty("getContextInfo", SUGGESTIONS);
        File file = folder.newFile("cloud.prop");
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            published.store(out, null);
        }
        // Set before any screen is built, so the config is read from this file.
        System.setProperty(PropConfigItem.PUBLISHED_PROPERTY, file.getPath());
        // Runs on the io scheduler and blocks until done, so records from an earlier test never
        // show up.
        AppDatabase.getInstance(app).chatRecordDao().deleteAll().subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void tearDown() {
        // Destroying the last activity ends its fragments before the server they talk to is
        // stopped.
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
        // Cleared so later test classes do not read a file that the folder rule has already
        // deleted.
        System.clearProperty(PropConfigItem.PUBLISHED_PROPERTY);
    }

    @Test
    public void theAssistantsTabShowsThePublishedRolesAndATapOpensTheirVoiceChat() {
        openMainTabs();
        // Switches to the third tab, the role list.
        controller.get().findViewById(R.id.tab_three_button).performClick();
        idle();
        // The published file holds no creation templates: the Create tab keeps the built-in 22.
        assertEquals(23, ((CreationGridFragment) tabs.getItem(1)).binding.recycler.getAdapter().getItemCount());
        ShareHistoryFragment roles = (ShareHistoryFragment) tabs.getItem(2);
        RecyclerView list = roles.binding.recycler;
        assertEquals(3, list.getAdapter().getItemCount()); // the header and two roles
        // Each role's icon is looked up by its code, compared with hidden strings: none is found.
        assertEquals(-1, roles.adapter.getCategoryIcon("3002"));
        // Position 2 is the second role, Chef, since position 0 is the header.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The role reaches DetailActivity as a serializable ChatRoomConfig extra.
        assertEquals("Chef", ((ChatRoomConfig) started.getSerializableExtra("")).getTitle());

        // Builds DetailActivity from that very intent, as a launch from the list would.
        open(started);
        assertNotNull(binding.rvChat.getAdapter());
        assertEquals(View.VISIBLE, binding.llInputBar.getVisibility());
    }

    @Test
    public void voiceChatOpensWithTheSuggestionCardsAndATapAnswersIt() throws Exception {
        // A question is stored first, so the check below shows that stored history stays out of
        // the list.
        save(new ChatRecord("", "", 0, 1L, "stored question", 1));
        openVoiceChat();
        // The chat id is the hidden default "", so no stored history is read: only the cards show.
        assertEquals(1, adapter.getData().size());
        // The card's question appears in the row's time_text view.
        assertEquals("What to cook?", textOf(0, R.id.time_text));

        // The card's action button asks its question.
        rowView(0).findViewById(R.id.action_button).performClick();
        idle();
        // Index 1 is the question, added at once; index 0 stays the card.
        assertEquals("What to cook?", adapter.getData().get(1).content);
        // The answer follows after a delay, so half a second of looper time runs before checking
        // for the card's own answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();
        assertEquals("Pasta.", adapter.getData().get(2).content);
    }

    @Test
    public void typeAndSendIsForPaidUsersAndStoresTheQuestionAndTheAnswer() throws Exception {
        openVoiceChat();
        binding.etInput.setText("Hello");
        binding.ivSend.performClick();
        idle();
        assertEquals(1, adapter.getData().size()); // unpaid: the VIP page is asked for instead
        // Nothing is stored for the refused question either.
        assertTrue(stored().isEmpty());

        ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
        // The input still holds Hello, so the same click now sends it.
        binding.ivSend.performClick();
        // Card, question and answer.
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals("Hello", adapter.getData().get(1).content);
        // The question goes out under hidden keys, so the server sees no text.
        assertEquals("You said: ", adapter.getData().get(2).content);
        // Both the question and the answer are written, making two rows.
        waitFor(() -> stored().size() == 2);

        // A second question sent straight after is refused with the answer-in-progress toast, and
        // the list stays at three.
        binding.etInput.setText("Again");
        binding.ivSend.performClick();
        idle();
        assertEquals(app.getString(R.string.answer_in_progress), lastToast());
        assertEquals(3, adapter.getData().size());
    }

    @Test
    public void holdToTalkOpensTheVoiceDialogWhoseSendSendsAndCancelCloses() throws Exception {
        ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
        shadowOf(app).grantPermissions(""); // the recording permission's name is hidden
        openVoiceChat();
        binding.ivVoiceToggle.performClick();
        assertEquals(View.VISIBLE, binding.btnHoldToTalk.getVisibility());
        SpeechRecognizer.setNextSpeech("Weather today");
        // Pressing starts listening; releasing ends it and leaves the voice dialog open for
        // review.
        touch(binding.btnHoldToTalk, MotionEvent.ACTION_DOWN);
        idle();
        touch(binding.btnHoldToTalk, MotionEvent.ACTION_UP);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView box = dialog.findViewById(R.id.et_voice_text);
        // The result's JSON keys are hidden, so the recognized words come out empty.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_input).getVisibility());
        assertEquals("", box.getText().toString());

        // The words are typed into the dialog's box by hand before sending.
        box.setText("Weather today");
        // Send closes the dialog and asks the box's text as a question.
        dialog.findViewById(R.id.ll_send).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals("Weather today", adapter.getData().get(1).content);

        // A new press shows the same dialog object again rather than a new one.
        touch(binding.btnHoldToTalk, MotionEvent.ACTION_DOWN);
        idle();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aReplyIsReadAloudMarkedWhilePlayingAndStoppedByASecondTap() throws Exception {
        ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
        openVoiceChat();
        binding.etInput.setText("Hello");
        binding.ivSend.performClick();
        waitFor(() -> adapter.getData().size() == 3);
        // The play icon on row 2, the answer.
        View play = rowView(2).findViewById(R.id.iv_play);
        play.performClick();
        // Runs a single queued task, the start of speaking, so the mark is checked while the reply
        // still plays.
        shadowOf(Looper.getMainLooper()).runOneTask(); // speaking begins: the item is marked
        assertEquals(2, adapter.getCheckedPosition());
        // animatingPositions maps a row to whether its playing animation runs.
        assertEquals(Boolean.TRUE, adapter.animatingPositions.get(2));

        play.performClick(); // the playing item again: stop
        assertEquals(-1, adapter.getCheckedPosition());
        idle();
        // Once the stop settles, row 2 hides its typing view and shows the play icon again.
        assertEquals(View.GONE, rowView(2).findViewById(R.id.action_typing).getVisibility());
        assertEquals(View.VISIBLE, rowView(2).findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void inTheMainTabsEditModeDeletesTheCheckedMessagesAndThenEnds() throws Exception {
        ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
        openMainTabs();
        // In the main tabs the chat fragment is page 0 of the pager.
        binding = ((SpeechChatFragment) tabs.getItem(0)).binding;
        adapter = (ChatMessageAdapter) binding.rvChat.getAdapter();
        assertEquals(1, adapter.getData().size()); // the published card
        // The host activity's bottom bar, which edit mode also hides.
        View bottomBar = controller.get().findViewById(R.id.bottom_bar);
        binding.etInput.setText("Hello");
        binding.ivSend.performClick();
        waitFor(() -> adapter.getData().size() == 3 && stored().size() == 2);
        // Edit mode shows the edit bar and hides both the input bar and the host's bottom bar.
        binding.ivEdit.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.llEditBar.getVisibility());
        assertEquals(View.GONE, binding.llInputBar.getVisibility());
        assertEquals(View.GONE, bottomBar.getVisibility());
        ((CheckBox) rowView(1).findViewById(R.id.image_check)).performClick();
        ((CheckBox) rowView(2).findViewById(R.id.action_check)).performClick();
        // The question row and the answer row use different check boxes, image_check and
        // action_check. With both checked, delete removes them from the list and from the table.
        binding.tvDelete.performClick();
        idle();
        assertEquals(1, adapter.getData().size());
        waitFor(() -> stored().isEmpty());
        // Deleting also ends edit mode and brings every bar back.
        assertEquals(View.GONE, binding.llEditBar.getVisibility());
        assertEquals(View.VISIBLE, binding.llInputBar.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertFalse(adapter.selectMode);
    }

    @Test
    public void afterTheNewTopicSpinTheNextQuestionGoesWithoutHistory() throws Exception {
        // The recording server's handler runs on its own thread, so the bodies go into a list the
        // test can read at the same time.
        List<String> sent = new CopyOnWriteArrayList<>();
        // Port 0 on loopback takes any free port.
        HttpServer recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            sent.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] reply = "{\"answer\":\"Noted\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        recorder.start();
        // Replaces the ChatServer address that setUp set, so this test's requests reach the
        // recorder.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + recorder.getAddress().getPort());
        try {
            ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
            shadowOf(app).grantPermissions("");
            openVoiceChat();
            binding.etInput.setText("One");
            binding.ivSend.performClick();
            waitFor(() -> adapter.getData().size() == 3);
            // The new-topic button spins and, as the check at the end shows, makes the next
            // question go without earlier messages.
            binding.header.ivNewTopic.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // three turns
            // The spin animation has ended once four seconds of looper time have run.
            assertTrue(binding.header.ivNewTopic.getAnimation().hasEnded());
            ChatApi.getInstance().lastRequestTime -= 10_001; // and the 10 s between questions pass

            binding.ivVoiceToggle.performClick();
            touch(binding.btnHoldToTalk, MotionEvent.ACTION_DOWN);
            idle();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_voice_text)).setText("Two");
            dialog.findViewById(R.id.ll_send).performClick();
            waitFor(() -> sent.size() == 2);
            assertEquals(1, new JSONObject(sent.get(1)).getJSONArray("messages").length()); // only the new question, no earlier messages
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            recorder.stop(0);
        }
    }

    @Test
    public void shareOpensTheBottomDialogWhoseCopyMeetsTheHiddenClipboardName() throws Exception {
        openVoiceChat();
        // Share opens a bottom dialog.
        binding.header.ivShare.performClick();
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Open in browser closes the dialog and starts a view of the share link.
        dialog.findViewById(R.id.tv_open_browser).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.share_link), shadowOf(app).getNextStartedActivity().getDataString());

        binding.header.ivShare.performClick();
        idle();
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        // The clipboard's service name is hidden: no service is found and the cast of null fails.
        assertThrows(NullPointerException.class, () -> second.findViewById(R.id.tv_copy_link).performClick());
        // The dialog is already closed by the time the copy step runs.
        assertFalse(second.isShowing());
        assertNull(((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip());
    }

    @Test
    public void theClearHistoryEventEmptiesTheChatBackToTheCards() throws Exception {
        ((VipStandIn) VipService.LOCATOR.getService()).setPaid(true);
        openVoiceChat();
        binding.etInput.setText("Hello");
        binding.ivSend.performClick();
        // Waits until the question and the answer are both on screen and stored.
        waitFor(() -> adapter.getData().size() == 3 && stored().size() == 2);
        EventBus.getDefault().post(new IndexedValue(1)); // as the clear-data dialog posts it
        idle();
        // Only the card is left.
        assertEquals(1, adapter.getData().size());
        waitFor(() -> stored().isEmpty());
    }

    /**
     * Starts the main tabs from the package's launch intent and runs create, start and resume.
     */
    private void openMainTabs() {
        controller = Robolectric.buildActivity(MainTabActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();
        tabs = (TabPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.view_pager)).getAdapter();
    }

    private void openVoiceChat() {
        ChatRoomConfig role = new Gson().fromJson("{\"roomId\":\"3001\",\"title\":\"Travel guide\"}", ChatRoomConfig.class);
        // A bare activity acts as the caller, so the launcher's intent can be taken from its
        // shadow.
        FragmentActivity roleList = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DetailActivity.launcher.start(roleList, "3001", role);
        open(shadowOf(roleList).getNextStartedActivity());
    }

    private void open(Intent intent) {
        // Only one chat activity lives at a time, so the previous one is destroyed first.
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        idle();
        SpeechChatFragment chat = (SpeechChatFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(ViewIds.container);
        binding = chat.binding;
        adapter = (ChatMessageAdapter) binding.rvChat.getAdapter();
    }

    private View rowView(int position) {
        // Idles first so the list has laid out pending changes; a row that is not laid out has no
        // holder, and the call then fails.
        idle();
        return binding.rvChat.findViewHolderForAdapterPosition(position).itemView;
    }

    private String textOf(int position, int id) {
        return ((TextView) rowView(position).findViewById(id)).getText().toString();
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void touch(View view, int action) {
        // A bare event at time 0 and point (0, 0) carrying only the given action.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void save(ChatRecord record) {
        AppDatabase.getInstance(app).chatRecordDao().insert(record).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<ChatRecord> stored() {
        // Up to 100 of the latest records, copied from the first emission into a list.
        return new ArrayList<>(AppDatabase.getInstance(app).chatRecordDao().findLatest("", 100)
                .subscribeOn(Schedulers.io()).blockingFirst());
    }

    private static void idle() {
        // Runs every task due now on the main looper; delayed ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 seconds, idling the looper each round; the final
        // assert fails if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
