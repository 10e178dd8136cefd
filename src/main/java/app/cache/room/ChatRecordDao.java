package app.cache.room;

import LL9C779.A87A9A99.A9;
import LL9C779.A87A9A99.CAA9TL89A_2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChatRecordDao {
    @Query("SELECT * FROM chatRecord WHERE chatId = :chatId ORDER BY id DESC LIMIT :limit")
    CAA9TL89A_2<List<ChatRecord>> findLatest(String chatId, int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    A9 insert2(ChatRecord... records);

    @Query("DELETE FROM chatRecord WHERE chatId = :chatId AND content = :content AND createTime = :createTime")
    A9 deleteByContent(String chatId, String content, long createTime);

    @Delete
    A9 delete(ChatRecord... record);

    @Query("SELECT * FROM chatRecord WHERE chatId = :chatId  AND id < :id ORDER BY id DESC LIMIT :limit")
    CAA9TL89A_2<List<ChatRecord>> findBefore(String chatId, int id, int limit);

    @Query("DELETE FROM chatRecord")
    A9 deleteAll();

    @Query("DELETE FROM chatRecord WHERE userId = :userId")
    void deleteByUser(String userId);
}
