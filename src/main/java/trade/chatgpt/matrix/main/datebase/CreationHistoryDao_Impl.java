/*
 * Persists CreationHistory rows through a Room database. insert and delete each run their adapter
 * inside a transaction, deleteHistoryByUid binds the uid into a shared reusable statement, and
 * getHistoryByUid binds the uid into a pooled query and maps each cursor row back to a
 * CreationHistory. All four methods call assertNotSuspendingTransaction before touching the
 * database. Statements taken from the shared statement or the query pool are released in finally
 * blocks, so they return for reuse even when execution throws.
 */
package trade.chatgpt.matrix.main.datebase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.core.text.StringTable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CreationHistoryDao_Impl implements CreationHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CreationHistory> __insertionAdapterOfCreationHistory;

  public final EntityDeletionOrUpdateAdapter<CreationHistory> __deletionAdapterOfCreationHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByUid;

  public CreationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreationHistory = new EntityInsertionAdapter<CreationHistory>(__db) {
      @Override
      public String createQuery() {
        return StringTable.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CreationHistory value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getUserid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserid());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContent());
        }
        statement.bindLong(5, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfCreationHistory = new EntityDeletionOrUpdateAdapter<CreationHistory>(__db) {
      @Override
      public String createQuery() {
        return StringTable.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CreationHistory value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringTable.decode("");
        return StringTable.decode("");
      }
    };
  }

  @Override
  public void insert(final CreationHistory creationHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreationHistory.insert(creationHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreationHistory creationHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreationHistory.handle(creationHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByUid.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryByUid.release(_stmt);
    }
  }

  @Override
  public List<CreationHistory> getHistoryByUid(final String uid) {
    final String _sql = StringTable.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringTable.decode(""), 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if a column
      // is absent from the result, which aborts the read before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
      final List<CreationHistory> _result = new ArrayList<CreationHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreationHistory _item;
        _item = new CreationHistory();
        final Integer _tmpId;
        // The id is read into a nullable Integer, so a NULL column stays null instead of becoming
        // 0; createTime is read with getLong into a primitive.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
