/*
 * Exercises the Room database under Robolectric. Chat records are inserted, paged newest first,
 * paged from before a given record, deleted one by one and cleared. Rows of PageEntity are counted
 * with raw SQL. Every database call is subscribed on the io scheduler and blocked on, because Room
 * rejects database access on the main thread that Robolectric runs tests on.
 */
package trade.chatgpt.matrix.main.datebase;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.cache.room.ChatRecord;
import app.cache.room.ChatRecordDao;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    private final ChatRecordDao dao = database.chatRecordDao();

    /**
     * Reduces records to their content so assertions check order and text only.
     */
    private static List<String> contents(List<ChatRecord> records) {
        List<String> contents = new ArrayList<>();
        for (ChatRecord record : records) {
            contents.add(record.content);
        }
        return contents;
    }

    private List<ChatRecord> latest(String chatId, int limit) {
        // blockingFirst waits for the first result list and then ends the subscription.
        return dao.findLatest(chatId, limit).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void storesPagesAndDeletesChatRecords() {
        for (int i = 1; i <= 5; i++) {
            // The fourth constructor argument runs 101 to 105 and the last is i % 2, so m5 (i = 5)
            // carries 1; the c2 record shows that queries stay within their chat id.
            dao.insert(new ChatRecord("c1", "u", 0, 100 + i, "m" + i, i % 2)).subscribeOn(Schedulers.io()).blockingAwait();
        }
        dao.insert(new ChatRecord("c2", "u", 0, 1, "other", 1)).subscribeOn(Schedulers.io()).blockingAwait();

        // Newest first with limit 2 gives m5 then m4.
        List<ChatRecord> newest = latest("c1", 2);
        assertEquals(List.of("m5", "m4"), contents(newest));
        assertEquals(1, newest.get(0).sent);
        // Paging from m4's id returns only the older records, newest first; the limit of 10
        // exceeds the three that remain.
        List<ChatRecord> older = dao.findBefore("c1", newest.get(1).id, 10).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(List.of("m3", "m2", "m1"), contents(older));

        dao.delete(newest.get(0)).subscribeOn(Schedulers.io()).blockingAwait();
        // deleteByContent matches chat id, content and the 101 that m1 was inserted with; after
        // this and deleting m5, c1 holds m4, m3 and m2, and c2 is untouched.
        dao.deleteByContent("c1", "m1", 101).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(List.of("m4", "m3", "m2"), contents(latest("c1", 10)));
        assertEquals(List.of("other"), contents(latest("c2", 10)));
    }

    @Test
    public void clearAllEmptiesChatRecordsAndRecords() throws Exception {
        dao.insert(new ChatRecord("c3", "u", 0, 1, "hi", 1)).subscribeOn(Schedulers.io()).blockingAwait();
        // Wrapped in fromAction so this insert also runs off the main thread.
        Completable.fromAction(() -> database.recordDao().insert("uid")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(1, records());
        database.clearAll();
        // The test lets clearAll complete asynchronously: it polls up to 50 times, 50 ms apart
        // (about 2.5 s), until both tables read empty, then asserts.
        for (int i = 0; i < 50 && (!latest("c3", 10).isEmpty() || records() > 0); i++) {
            Thread.sleep(50);
        }
        assertEquals(0, latest("c3", 10).size());
        assertEquals(0, records());
    }

    private int records() {
        return Single.fromCallable(() -> {
            // Counts PageEntity rows with raw SQL; the caller runs this on the io scheduler as
            // well.
            try (Cursor cursor = database.query("SELECT COUNT(*) FROM PageEntity", null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).subscribeOn(Schedulers.io()).blockingGet();
    }
}
