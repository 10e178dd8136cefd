/*
 * Room entity for one stored chat message, also filled from JSON by Gson and shown through a
 * multi-type list adapter. Fields marked @Ignore arrive from JSON or are set in memory but never
 * reach the chatRecord table. getItemType picks the adapter layout from the direction flag, and
 * the failed flag overrides it.
 */
package app.cache.room;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "chatRecord")
public class ChatRecord implements MultiItemEntity, Serializable {
    /**
     * Stays 0 until Room assigns a value on insert. The repository's deleteRecord treats 0 as
     * "never loaded from the table".
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String chatId;
    public String userId;
    public int index;
    public long createTime;
    @SerializedName("content")
    public String content;
    @SerializedName("isSend")
    public int sent;//1 发送 0 接收

    @SerializedName("answer")
    @Ignore
    public String answer;

    @SerializedName("question")
    @Ignore
    public String question;

    @SerializedName("classImg")
    @Ignore
    public String classImg;

    @SerializedName("isDefault")
    @Ignore
    public boolean isDefault;
    @SerializedName("questionClass")
    @Ignore
    public String questionClass;
    public String label;
    @Ignore
    public boolean failed;

    @Ignore
    public boolean flagged;
    public int status;
    public int category;
    /**
     * Stored column that starts at -1 for every new record until code assigns another value.
     */
    public int sendStatus = -1;

    public ChatRecord() {
    }

    @Ignore
    public ChatRecord(String chatId, String userId, int index, long createTime, String content, int sent) {
        this.chatId = chatId;
        this.userId = userId;
        this.index = index;
        this.createTime = createTime;
        this.content = content;
        this.sent = sent;
    }

    public String getClassImg() {
        return classImg;
    }

    @Override
    public int getItemType() {
        // A failed record maps to -1 whatever its direction. Otherwise sent is the type, so a sent
        // record (sent 1) gives 1 and a received one gives 0.
        return this.failed ? -1 : this.sent;
    }


    public String getAnswer() {
        return this.answer;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

}
