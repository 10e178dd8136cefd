/*
 * A concrete TypeToken subclass, so Gson can recover the full List<ChatRecord> type at run time;
 * it also keeps the activity it was built with.
 */
package app.chat.ui;

import app.cache.room.ChatRecord;

import com.google.gson.reflect.TypeToken;

import chatgpt.ChatActivity;

import java.util.List;

public class ChatRecordListTypeToken extends TypeToken<List<ChatRecord>>  {
    public final ChatActivity activity;

    public ChatRecordListTypeToken(ChatActivity activity) {
        this.activity = activity;
    }
}
