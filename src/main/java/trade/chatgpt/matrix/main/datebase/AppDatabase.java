/*
 * Keeps one Room database for the process, holding chat records, creation history and page
 * entities, and hands out the DAOs over it. getInstance builds it once with double-checked locking
 * on the volatile field. It uses the application context so no activity is kept alive. getDatabase
 * is the same call under another name.
 */
package trade.chatgpt.matrix.main.datebase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.room.ChatRecord;
import app.cache.room.ChatRecordDao;
import app.cache.room.PageEntity;

@Database(entities = {ChatRecord.class, CreationHistory.class, PageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    // Built on first use by creationHistoryDao with the same locking, then reused for the life of
    // this database.
    private volatile CreationHistoryDao creationHistoryDao;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .build();
                }
            }
        }
        return instance;
    }

    public static AppDatabase getDatabase(Context context) {
        return getInstance(context);
    }

    public abstract ChatRecordDao chatRecordDao();

    public abstract RecordDao recordDao();

    public CreationHistoryDao creationHistoryDao() {
        if (creationHistoryDao == null) {
            synchronized (this) {
                if (creationHistoryDao == null) {
                    creationHistoryDao = new CreationHistoryDao_Impl(this);
                }
            }
        }
        return creationHistoryDao;
    }

    /** Empties every table; Room refuses this on the main thread, where callers ask for it, so it runs on the query executor. */
    public void clearAll() {
        // Returns at once and the tables are emptied later, so a caller must not expect them to be
        // empty right after.
        getQueryExecutor().execute(this::clearAllTables);
    }
}
