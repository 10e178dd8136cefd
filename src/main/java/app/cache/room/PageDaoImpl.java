/*
 * Stores ChatRecord rows in a RoomDatabase and reads them back as reactive streams. The
 * constructor builds the insert and delete adapters and the shared statements once, and every
 * method reuses them. The two find methods bind their arguments as soon as they are called, then
 * return Flowables that map cursor rows to ChatRecord lists when subscribed and again whenever the
 * observed table changes. The write methods return Completables that do nothing until subscribed,
 * and each runs in its own transaction; deleteByUser runs at once on the caller's thread. All SQL
 * text, table names and column names come from StringTable.decode, so every bind position and
 * column read must stay in step with that text.
 */
package app.cache.room;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import app.chat.core.text.StringTable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageDaoImpl implements ChatRecordDao {
    /**
     * Shared by every method here: all transactions begin and end on it, and both Flowables watch
     * it for table changes.
     */
    public final RoomDatabase database;

    /**
     * Raw-typed, but its bind method reads ChatRecord fields; insert passes it arrays of records.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * A SharedSQLiteStatement hands out one cached statement on acquire and takes it back on
     * release, so every acquire in this class is released in a finally block. A second acquire
     * made while the cached one is still out gets a separate statement.
     */
    public final SharedSQLiteStatement deleteByContentStatement;

    /**
     * Used only by deleteByUser, with the user id as its single argument.
     */
    public final SharedSQLiteStatement deleteByUserStatement;

    /**
     * Bound with no arguments; deleteAll runs it as it is.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only objects are built here. Each statement is prepared on its first acquire, so a bad SQL
     * string fails at first use, not in this constructor.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChatRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
                // Positions 1 to 11 run id, chatId, userId, index, status, createTime, content,
                // sent, category, label, sendStatus, and must match the placeholder order of the
                // insert SQL. The int fields widen to long when bound.
                stmt.bindLong(1, value.id);
                // bindString does not accept null, so each nullable string field is bound
                // explicitly as SQL NULL instead.
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.userId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.userId);
                }
                stmt.bindLong(4, value.index);
                stmt.bindLong(5, value.status);
                stmt.bindLong(6, value.createTime);
                if (value.content == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.content);
                }
                stmt.bindLong(8, value.sent);
                stmt.bindLong(9, value.category);
                if (value.label == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.label);
                }
                stmt.bindLong(11, value.sendStatus);
            }

            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChatRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
                // Only the id is bound, so a delete matches rows on id alone and ignores every
                // other field of the record passed in.
                stmt.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
        // Update adapter: created but never kept.
        new EntityDeletionOrUpdateAdapter<ChatRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
                stmt.bindLong(1, value.id);
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.userId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.userId);
                }
                stmt.bindLong(4, value.index);
                stmt.bindLong(5, value.status);
                stmt.bindLong(6, value.createTime);
                if (value.content == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.content);
                }
                stmt.bindLong(8, value.sent);
                stmt.bindLong(9, value.category);
                if (value.label == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.label);
                }
                stmt.bindLong(11, value.sendStatus);
                stmt.bindLong(12, value.id);
            }

            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
        this.deleteByContentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return StringTable.decode("");
            }
        };
    }

    @Override
    public Flowable<List<ChatRecord>> findBefore(String chatId, int id, int limit) {
        final String _sql = StringTable.decode("");
        // Takes a pooled query sized for three arguments. It is not released after the first run,
        // because the Flowable may run the callable many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null chatId is bound as SQL NULL rather than passed to bindString.
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, limit);
        // The false flag runs the callable outside a transaction. The Flowable emits on
        // subscription and runs the callable again each time the table named in the array is
        // invalidated, so subscribers get a fresh full list after each write.
        return RxRoom.createFlowable(database, false, new String[] {
                    StringTable.decode("")
                }, new Callable<List<ChatRecord>>() {
                    @Override
                    public List<ChatRecord> call() throws Exception {
                        // With false, the cursor is used as returned and is not first copied into
                        // memory.
                        final Cursor _cursor = DBUtil.query(database, _statement, false);
                        try {
                            // Column positions are looked up by name once per run, and each row is
                            // then read by position. A column missing from the result throws
                            // IllegalArgumentException.
                            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            // Sized from the row count. A query with no matching rows yields an
                            // empty list, not null.
                            final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final ChatRecord _item;
                                _item = new ChatRecord();
                                // Each row becomes a new ChatRecord. The string columns come back
                                // null for NULL values, and createTime is read as a long to match
                                // its bindLong.
                                _item.id = _cursor.getInt(_cursorIndexOfRecordId);
                                _item.chatId = _cursor.getString(_cursorIndexOfChatId);
                                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                                _item.content = _cursor.getString(_cursorIndexOfContent);
                                _item.sent = _cursor.getInt(_cursorIndexOfSent);
                                _item.category = _cursor.getInt(_cursorIndexOfCategory);
                                _item.label = _cursor.getString(_cursorIndexOfLabel);
                                _item.sendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closing in finally frees the cursor even when a column lookup or a
                            // read throws.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Flowable<List<ChatRecord>> findLatest(String chatId, int limit) {
        final String _sql = StringTable.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(database, false, new String[] {
                    StringTable.decode("")
                }, new Callable<List<ChatRecord>>() {
                    @Override
                    public List<ChatRecord> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false);
                        try {
                            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.decode(""));
                            final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final ChatRecord _item;
                                _item = new ChatRecord();
                                _item.id = _cursor.getInt(_cursorIndexOfRecordId);
                                _item.chatId = _cursor.getString(_cursorIndexOfChatId);
                                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                                _item.content = _cursor.getString(_cursorIndexOfContent);
                                _item.sent = _cursor.getInt(_cursorIndexOfSent);
                                _item.category = _cursor.getInt(_cursorIndexOfCategory);
                                _item.label = _cursor.getString(_cursorIndexOfLabel);
                                _item.sendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Completable insert(final ChatRecord... records) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(records);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteByContent(final String chatId, final String content,
            final long createTime) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByContentStatement.acquire();
                int _argIndex = 1;
                if (chatId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chatId);
                }
                _argIndex = 2;
                if (content == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, content);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, createTime);
                // Binding happens before the transaction opens. The statement is released in the
                // same finally that ends the transaction, so it goes back to the pool even on
                // failure.
                database.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so the Completable completes the
                    // same way whether zero or many rows matched.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteByContentStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final ChatRecord... values) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(values);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public void deleteByUser(String userId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByUserStatement.acquire();
        // A null userId is bound as SQL NULL; bindString would not accept it.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByUserStatement.release(statement);
        }
    }
}
