/*
 * Connects the chat screen to local storage and the chat API. Reads take one snapshot from the DAO
 * on the io scheduler and deliver it reversed, oldest first, on the main thread. Writes are
 * started on the io scheduler and never awaited. A question turn begins when toJsonArray packs the
 * latest records. requestAnswer then sends them through jsonCallback to ChatApi. The result comes
 * back as PageListener calls, and a received answer is saved as a new record.
 */
package app.cache.room;

import app.chat.startup.Strings;
import app.client.core.chat.api.ChatApi;
import app.launch.registry.ServiceHolder;
import app.chat.core.text.StringTable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import trade.chatgpt.matrix.main.datebase.AppDatabase;

public class ChatRepository {
    public PageListener listener;
    public Context context;
    public ChatRecordDao chatRecordDao;
    public JsonCallback jsonCallback;

    public ChatRepository(Context context, PageListener listener) {
        this.listener = listener;
        this.context = context;
        chatRecordDao = AppDatabase.getDatabase(context).chatRecordDao();
        // Default sender passes the JSON messages to ChatApi.sendChat with an empty fourth
        // argument. The field is public, so callers can replace it.
        jsonCallback = new JsonCallback() {
            @Override
            public void onResponse(String chatId, JSONArray messages, String chatClass, ChatApi.Callback callback) {
                ChatApi.getInstance().sendChat(messages, chatClass, String.valueOf(chatId), "", callback);
            }

        };

    }

    /**
     * Returns null for default or failed records and on any JSON error, and callers drop those
     * nulls. Otherwise the object holds the content under one decoded key plus one extra pair that
     * depends on sent.
     */
    public JSONObject toJson(ChatRecord record) {
        try {
            if (record.isDefault || record.failed) {
                return null;
            }
            JSONObject json = new JSONObject();
            json.put(StringTable.decode(""), record.content);
            // 键和值都按发送方向选择
            String key;
            String value;
            if (record.sent == 1) {
                key = StringTable.decode("");
                value = StringTable.decode("");
            } else {
                key = StringTable.decode("");
                value = StringTable.decode("");
            }
            json.put(key, value);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes rows for every chat and user. The catch only covers errors raised while building or
     * subscribing, not errors from the delete that runs later on the io thread.
     */
    public void clearRecords() {
        try {
            chatRecordDao.deleteAll().subscribeOn(Schedulers.io()).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects records oldest first, as loadLatest delivers them. With 5 records, indexes 3 and 4
     * are packed in that order. With 1 record, only index 0 is packed. Skipped nulls mean the
     * array can hold 0, 1 or 2 objects.
     */
    public JSONArray toJsonArray(List<ChatRecord> records) {
        JSONArray jsonArray = new JSONArray();
        if (records != null) {
            // 只取最后两条记录
            if (records.size() > 1) {
                JSONObject answerJson = toJson(records.get(records.size() - 2));
                if (answerJson != null) {
                    jsonArray.put(answerJson);
                }
            }
            if (records.size() > 0) {
                JSONObject questionJson = toJson(records.get(records.size() - 1));
                if (questionJson != null) {
                    jsonArray.put(questionJson);
                }
            }
        }
        return jsonArray;
    }

    public void deleteRecord(ChatRecord record) {
        try {
            Completable delete;
            if (record.id == 0) {
                delete = chatRecordDao.deleteByContent(record.chatId, record.content, record.createTime);
            } else {
                delete = chatRecordDao.delete(record);
            }
            delete.subscribeOn(Schedulers.io()).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when jsonCallback is null. Each outcome ends with onLoadingChanged: false after
     * an error, true after a success.
     */
    public void requestAnswer(String chatId,JSONArray jsonArray, String chatClass) {
        if (jsonCallback != null) {
            jsonCallback.onResponse(chatId,jsonArray, chatClass, new ChatApi.Callback<String>() {

                @Override
                public void onError(String errorCode, String msg) {

                    // Every error except one decoded code first resets the count to 0.
                    if (listener != null && !StringTable.decode("").equals(errorCode)) {
                        listener.onCountChanged(0);
                    }

                    // Maps each known error code to a status number for onAnswer. Two codes give
                    // 0, and three others give 2, 3 and 4. Any unmatched code gives 1 with the
                    // server message.
                    if (StringTable.decode("").equals(errorCode) || StringTable.decode("").equals(errorCode)) {
                        if (listener != null) {
                            listener.onAnswer(errorCode, 0, msg);
                        }
                    } else if (StringTable.decode("").equals(errorCode)) {
                        if (listener != null) {
                            listener.onAnswer(errorCode, 2, msg);
                        }
                    } else if (StringTable.decode("").equals(errorCode)) {
                        if (listener != null) {
                            listener.onAnswer(errorCode, 3, msg);
                        }
                    } else if (StringTable.decode("").equals(errorCode)) {
                        if (listener != null) {
                            listener.onAnswer(errorCode, 4, msg);
                        }
                    } else if (StringTable.decode("").equals(errorCode)) {
                        // This code also gives 1, but replaces the server message with the
                        // localized request_error text.
                        if (listener != null) {
                            listener.onAnswer(errorCode, 1, context.getString(Strings.request_error));
                        }
                    } else {
                        if (listener != null) {
                            listener.onAnswer(errorCode, 1, msg);
                        }
                    }
                    if (listener != null) {
                        listener.onLoadingChanged(false);
                    }
                }

                @Override
                public void onSuccess(String answer) {
                    if (!TextUtils.isEmpty(answer)) {
                        // The answer is stored as a received message (sent 0) for the current
                        // user, with index 0 and the current time.
                        ChatRecord chatRecord = new ChatRecord(chatId, ServiceHolder.getSdkService().getUserId(), 0, System.currentTimeMillis(), answer, 0);
                        saveRecord(chatRecord);
                        if (listener != null) {
                            listener.onPageLoaded(chatRecord);
                        }
                    } else {
                        // An empty or null answer saves nothing and only resets the count.
                        if (listener != null) {
                            listener.onCountChanged(0);
                        }
                    }
                    if (listener != null) {
                        listener.onLoadingChanged(true);
                    }
                }


            });
        }
    }

    /**
     * take(1) keeps only the first emission, so later table changes do not call the callback
     * again. With rows 1..150, the query returns 150..51 and the reversal hands over 51..150. An
     * empty list is passed on as is.
     */
    public void loadLatest(String chatId, final ResultCallback<List<ChatRecord>> callback) {
        try {
            chatRecordDao.findLatest(chatId, 100)
                    .take(1L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        if (list != null && list.size() > 0) {
                            Collections.reverse(list);
                        }
                        callback.onResult(list);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not awaited, so the record object keeps id 0 after the insert.
     */
    public void saveRecord(ChatRecord record) {
        chatRecordDao.insert(record).subscribeOn(Schedulers.io()).subscribe();
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * Pass the id of the oldest record already shown. For id 51 and pageSize 20, rows 50..31 are
     * read and delivered as 31..50. Unlike loadLatest, errors thrown here are not caught.
     */
    public void loadBefore(String chatId, int id, int pageSize, final ResultCallback<List<ChatRecord>> callback) {
        chatRecordDao.findBefore(chatId, id, pageSize)
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        Collections.reverse(list);
                    }
                    callback.onResult(list);
                });
    }

    /**
     * For each message in the decoded top-level array, only the first element of its content array
     * is read. The text from each message is joined in order with no separator.
     */
    public String extractText(String jsonData) {
        StringBuffer text = new StringBuffer();
        try {
            JSONObject jo = new JSONObject(new JSONTokener(jsonData));
            JSONArray array = jo.getJSONArray(StringTable.decode(""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject message = array.getJSONObject(i);
                JSONArray content = message.getJSONArray(StringTable.decode(""));
                JSONObject textObj = content.getJSONObject(0);
                text.append(textObj.getString(StringTable.decode("")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

}
