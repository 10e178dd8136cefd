/*
 * Holds a chat room's setup as read from JSON: its id, title, default messages and sample
 * questions. SerializedName maps each JSON key to a field, notably defChatMsg onto
 * defaultMessages.
 */
package app.chat.model;

import app.cache.room.ChatRecord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatRoomConfig implements Serializable {

    @SerializedName("sampleQuestions")
    public ArrayList<SampleQuestion> sampleQuestions;
    @SerializedName("defChatMsg")
    public ArrayList<ChatRecord> defaultMessages;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("title")
    public String title;

    /**
     * No field has an initializer, so each getter returns null when its key is missing from the
     * JSON.
     */
    public ArrayList<SampleQuestion> getSampleQuestions() {
        return sampleQuestions;
    }

    public ArrayList<ChatRecord> getDefaultMessages() {
        return defaultMessages;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }
}
