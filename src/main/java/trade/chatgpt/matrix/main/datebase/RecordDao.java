/*
 * Adds a PageEntity row that sets only its user id.
 */
package trade.chatgpt.matrix.main.datebase;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface RecordDao {
    @Query("INSERT INTO PageEntity (userId) VALUES (:userId)")
    void insert(String userId);
}
