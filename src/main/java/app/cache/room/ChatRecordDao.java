/*
 * Room access interface for the chatRecord table. The queries return Flowables, which Room
 * re-emits whenever the table changes. Writes return Completables that only run once subscribed.
 * deleteByUser runs synchronously on the calling thread.
 */
package app.cache.room;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChatRecordDao {
    /**
     * Newest first by id, so the caller must reverse the list for chronological display.
     */
    @Query("SELECT * FROM chatRecord WHERE chatId = :chatId ORDER BY id DESC LIMIT :limit")
    Flowable<List<ChatRecord>> findLatest(String chatId, int limit);

    /**
     * A record whose id already exists overwrites that row. A record with id 0 gets a new
     * generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(ChatRecord... records);

    @Query("DELETE FROM chatRecord WHERE chatId = :chatId AND content = :content AND createTime = :createTime")
    Completable deleteByContent(String chatId, String content, long createTime);

    @Delete
    Completable delete(ChatRecord... record);

    /**
     * Keyset paging: returns only rows older than the given id, newest first.
     */
    @Query("SELECT * FROM chatRecord WHERE chatId = :chatId  AND id < :id ORDER BY id DESC LIMIT :limit")
    Flowable<List<ChatRecord>> findBefore(String chatId, int id, int limit);

    @Query("DELETE FROM chatRecord")
    Completable deleteAll();

    @Query("DELETE FROM chatRecord WHERE userId = :userId")
    void deleteByUser(String userId);
}
