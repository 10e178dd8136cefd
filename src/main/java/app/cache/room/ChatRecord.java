package app.cache.room;

import LCLC8.A9791AA.A87A9A99.A1L88LT.A87A9A99.A9791AA.A87A9A99;
import LCLC8.H9A9799A1.A1L88LT.A99LLC9H.A1L88LT_2;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "chatRecord")
public class ChatRecord implements A87A9A99, Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String chatId;
    public String userId;
    public int index;
    public long createTime;
    @A1L88LT_2("content")
    public String content;
    @A1L88LT_2("isSend")
    public int sent;//1 发送 0 接收

    @A1L88LT_2("answer")
    @Ignore
    public String answer;

    @A1L88LT_2("question")
    @Ignore
    public String question;

    @A1L88LT_2("classImg")
    @Ignore
    public String classImg;

    @A1L88LT_2("isDefault")
    @Ignore
    public boolean isDefault;
    @A1L88LT_2("questionClass")
    @Ignore
    public String questionClass;
    public String label;
    @Ignore
    public boolean failed;

    @Ignore
    public boolean flagged;
    public int status;
    public int category;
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
    public int A87A9A99() {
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
