/*
 * Robolectric tests open ChatActivity with a single extra and check what it lists, draws, sends,
 * stores and toasts. Each test gets its own local ChatServer, whose URL reaches ChatApi through a
 * system property, and resets the shared ChatApi throttle so earlier sends do not block. Messages
 * are seeded and read back through the Room chatRecordDao on an io thread, compared with both the
 * adapter's data and the row views actually laid out. Because loads and replies arrive
 * asynchronously, every check waits through await, which idles the main looper between short
 * sleeps until a condition holds.
 */
package chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnofen.allgptcts.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cache.room.ChatRecord;
import app.chat.core.text.StringTable;
import app.chat.model.ChatRoomConfig;
import app.client.core.chat.api.ChatApi;
import app.launch.registry.ServiceHolder;
import chat.server.ChatServer;
import io.reactivex.schedulers.Schedulers;
import trade.chatgpt.matrix.main.datebase.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat screen as the app opens it: every extra it reads sits under one hidden key (""), so one
 * string is the conversation id, title, cached JSON and hint at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server per test instance; setUp starts it and tearDown stops it, so no test sees
     * another's server.
     */
    private final ChatServer server = new ChatServer();

    @Before
    public void setUp() throws Exception {
        // lastRequestTime lives on the ChatApi singleton and drives the ten-second send limit;
        // zero lets the first send through, and tests that expect no request check it is still
        // zero.
        ChatApi.getInstance().lastRequestTime = 0;
        // start() returns the base URL, and ChatApi is expected to read it from this property when
        // it sends.
        System.setProperty(ChatApi.BASE_URL_PROPERTY, server.start());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ChatActivity open(Serializable extra) throws InterruptedException {
        // Whatever Serializable is passed, it is the only extra, so the screen reads that same
        // value for every extra it looks up.
        Intent intent = new Intent(app, ChatActivity.class).putExtra(StringTable.get(""), extra);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Ten rounds of idling with 30 ms sleeps, about 300 ms, let the first asynchronous loads
        // land before the caller's own waits begin.
        await(() -> false, 10);
        return activity;
    }

    /**
     * Stops as soon as done returns true or after rounds iterations; at 30 ms each, 1000 rounds
     * allow about 30 s. The final idle always runs, so work posted by the last background callback
     * is delivered even when done was already true.
     */
    private static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void store(ChatRecord... records) {
        // Inserting is blocked on, so the rows are in the database before the activity opens and
        // starts loading.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).chatRecordDao().insert(records)
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static List<String> stored(String chatId) {
        List<String> texts = new ArrayList<>();
        for (ChatRecord record : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).chatRecordDao()
                .findLatest(chatId, 1000).subscribeOn(Schedulers.io()).blockingFirst()) {
            texts.add(0, record.content);
        }
        return texts;
    }

    private static ChatRecord record(String chatId, String content, int sent, long time) {
        // In these tests sent is 1 for a question and 0 for an answer, and time fixes the order,
        // so times 1, 2, 3 list oldest to newest.
        return new ChatRecord(chatId, "user", 0, time, content, sent);
    }

    private static List<String> shown(ChatActivity activity) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter's data, which includes rows not laid out on screen, unlike rows().
        for (ChatRecord record : activity.messageAdapter.getData()) {
            texts.add(record.content);
        }
        return texts;
    }

    /** The message rows' text views on the screen. */
    private static List<TextView> rowViews(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvMessages);
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row holds either tv_content or tv_reply, so one text is collected per laid-out
            // row; rows outside the visible children are missing.
            for (int id : new int[] {R.id.tv_content, R.id.tv_reply}) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null) {
                    views.add(text);
                }
            }
        }
        return views;
    }

    private static List<String> rows(ChatActivity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : rowViews(activity)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static String toast() {
        // Returns null when no toast has been shown; otherwise all texts of the toast view, since
        // the message may sit inside a custom layout.
        return ShadowToast.getLatestToast() == null ? null : texts(ShadowToast.getLatestToast().getView());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // Depth-first concatenation; a view that is neither a TextView nor a ViewGroup adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static void type(ChatActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.etInput)).setText(text);
    }

    private static void send(ChatActivity activity) {
        activity.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void opensStoredMessagesNewestLastElseTheCachedJsonMessages() throws Exception {
        store(record("open-1", "first question", 1, 1), record("open-1", "first answer", 0, 2),
                record("open-1", "second question", 1, 3));
        ChatActivity activity = open("open-1");
        await(() -> shown(activity).size() == 3, 1000);
        assertEquals(List.of("first question", "first answer", "second question"), shown(activity));
        assertEquals(List.of("first question", "first answer", "second question"), rows(activity));
        assertEquals("open-1", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // The cached list is shown in the given order, not grouped by isSend.
        String cached = "[{\"content\":\"cached answer\",\"isSend\":0},{\"content\":\"cached question\",\"isSend\":1}]";
        ChatActivity fromJson = open(cached);
        await(() -> shown(fromJson).size() == 2, 1000);
        assertEquals(List.of("cached answer", "cached question"), shown(fromJson));
    }

    @Test
    public void anAnswersSpeakButtonReadsItAloud() throws Exception {
        store(record("speak-1", "an answer", 0, 1));
        ChatActivity activity = open("speak-1");
        await(() -> shown(activity).size() == 1, 1000);
        RecyclerView list = activity.findViewById(R.id.rvMessages);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ivSpeak).performClick(); // under the header
        // Speaking starts on the click and ends once the main looper runs the queued speech work.
        assertTrue(activity.speechSynthesizer.isSpeaking());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.speechSynthesizer.isSpeaking()); // the whole text spoken
    }

    @Test
    public void sendShowsTheQuestionWaitsThenShowsAndStoresTheAnswer() throws Exception {
        // Saving the config signs in, which sending requires; compare
        // signedOutAsksForSignInAndSendsNothing.
        ServiceHolder.getSdkService().saveConfig(app, "");
        ChatActivity activity = open("send-1");
        type(activity, "What is Room?");
        send(activity);
        assertEquals(List.of("What is Room?"), shown(activity));
        assertEquals("", ((TextView) activity.findViewById(R.id.etInput)).getText().toString());
        // Sending again before the answer arrives only toasts waitingReply; the input is already
        // empty and no second question is shown.
        send(activity);
        assertEquals(app.getString(R.string.waitingReply), toast());

        // The message keys are hidden, so the server is sent {"":""} and answers from an empty text.
        await(() -> shown(activity).size() == 2, 1000);
        assertEquals(List.of("What is Room?", "You said: "), shown(activity));
        assertEquals(List.of("What is Room?", "You said: "), rows(activity));
        // Storing happens after the answer is shown, so the database is awaited separately.
        await(() -> stored("send-1").size() == 2, 1000);
        assertEquals(List.of("What is Room?", "You said: "), stored("send-1"));
        // The reopened screen lists the pair from the database, not from memory.
        ChatActivity reopened = open("send-1");
        await(() -> shown(reopened).size() == 2, 1000);
        assertEquals(List.of("What is Room?", "You said: "), shown(reopened));
    }

    @Test
    public void anEmptyInputSendsNothing() throws Exception {
        ServiceHolder.getSdkService().saveConfig(app, "");
        ChatActivity activity = open("empty-1");
        // Whitespace-only input counts as empty: nothing is shown, stored or requested, so
        // lastRequestTime stays 0.
        type(activity, "   ");
        send(activity);
        await(() -> false, 5);
        assertTrue(shown(activity).isEmpty());
        assertEquals(0, ChatApi.getInstance().lastRequestTime);
        assertTrue(stored("empty-1").isEmpty());
    }

    @Test
    public void sendingAgainWithinTenSecondsShowsTooFrequent() throws Exception {
        ServiceHolder.getSdkService().saveConfig(app, "");
        ChatActivity first = open("often-1");
        type(first, "one");
        send(first);
        await(() -> shown(first).size() == 2, 1000);

        // The throttle is on the shared ChatApi instance, so a different conversation in a new
        // screen is still refused within ten seconds, and its input is kept for a later try.
        ChatActivity again = open("often-2");
        type(again, "two");
        send(again);
        assertEquals(app.getString(R.string.sendTooFrequent), toast());
        assertTrue(shown(again).isEmpty());
        assertEquals("two", ((TextView) again.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void signedOutAsksForSignInAndSendsNothing() throws Exception {
        // No saveConfig here: the send starts sign-in, leaving the SDK ready, but makes no request
        // and keeps the text.
        ChatActivity activity = open("out-1");
        type(activity, "hello");
        send(activity);
        await(() -> false, 5);
        assertTrue(ServiceHolder.getSdkService().isReady());
        assertTrue(shown(activity).isEmpty());
        assertEquals(0, ChatApi.getInstance().lastRequestTime);
        assertEquals("hello", ((TextView) activity.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void aServerErrorReachesTheScreenAsAToast() throws Exception {
        ServiceHolder.getSdkService().saveConfig(app, "");
        // Stopping the server before sending makes the connection refused.
        server.stop();
        ChatActivity activity = open("error-1");
        type(activity, "anyone there?");
        send(activity);
        // Every error code the repository compares with is hidden, so each error is kind 1: its message.
        await(() -> toast() != null && toast().contains("Connection refused"), 1000);
        assertTrue(toast(), toast().contains("Connection refused"));
        // The unanswered question stays listed and is not flagged.
        assertFalse(activity.messageAdapter.getData().get(0).flagged);
        assertEquals(List.of("anyone there?"), shown(activity));
        // The enabled and waiting tags are one hidden string: the send button keeps waiting.
        ShadowToast.reset();
        send(activity);
        assertEquals(app.getString(R.string.waitingReply), toast());
    }

    @Test
    public void scrollingToTheTopLoadsOlderMessagesBeforeTheFirst() throws Exception {
        // 250 rows, alternating sent 1 and 0, with time i, so message 0 is the oldest and message
        // 249 the newest.
        ChatRecord[] records = new ChatRecord[250];
        for (int i = 0; i < records.length; i++) {
            records[i] = record("older-1", "message " + i, i % 2, i);
        }
        store(records);
        ChatActivity activity = open("older-1");
        // The newest 100 come first; each time the list shows its top, one page before them is fetched.
        // (Whether the first layout already shows the top depends on timing, so scroll up until all are in.)
        RecyclerView list = activity.findViewById(R.id.rvMessages);
        // Each round scrolls to the top, so each page arriving above the first message triggers
        // the next until all 250 are loaded.
        await(() -> {
            list.scrollToPosition(0);
            return shown(activity).size() == 250;
        }, 1000);
        assertEquals("message 0", shown(activity).get(0));
        assertEquals("message 249", shown(activity).get(249));
    }

    @Test
    public void samplePromptsNeverReachTheScreenUnderTheHiddenKey() throws Exception {
        // The conversation's config and its strings share the one key: with the config there is no
        // conversation id, so the screen closes; with a string there are no sample questions.
        ChatRoomConfig config = new Gson().fromJson(
                "{\"roomId\":\"r1\",\"title\":\"Room\",\"sampleQuestions\":[{\"question\":\"What is Room?\"}]}",
                ChatRoomConfig.class);
        ChatActivity closed = open(config);
        // With the config object the screen finishes at once, and its prompt button opens no
        // dialog.
        assertTrue(closed.isFinishing());
        closed.findViewById(R.id.ivPrompt).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        View prompt = open("prompt-1").findViewById(R.id.ivPrompt);
        // With a string extra the prompt click throws, because no sample questions are present.
        assertThrows(NullPointerException.class, prompt::performClick);
    }

    @Test
    public void deletingAMessageThroughItsMenuRemovesItFromListAndStore() throws Exception {
        store(record("delete-1", "keep me", 1, 1), record("delete-1", "delete me", 0, 2));
        ChatActivity activity = open("delete-1");
        // Waits until both rows are laid out; the second row, the newest, is long-pressed to open
        // its popup menu.
        await(() -> rowViews(activity).size() == 2, 1000);
        rowViews(activity).get(1).performLongClick();
        // The popup window is read from the application shadow, which records the latest one
        // shown.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.popup_menu_delete).performClick();
        // Deletion is checked in the store first, then on screen, since the store update is
        // asynchronous.
        await(() -> stored("delete-1").size() == 1, 1000);
        assertEquals(List.of("keep me"), shown(activity));
        assertEquals(List.of("keep me"), stored("delete-1"));
    }
}
