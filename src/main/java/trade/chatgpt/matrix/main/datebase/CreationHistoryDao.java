/*
 * Declares adding, deleting and per-user reading of creation history rows; AppDatabase builds its
 * implementation by hand.
 */
package trade.chatgpt.matrix.main.datebase;

import java.util.List;

public interface CreationHistoryDao {
    void insert(CreationHistory creationHistory);

    void delete(CreationHistory creationHistory);

    void deleteHistoryByUid(String uid);

    List<CreationHistory> getHistoryByUid(String uid);
}
