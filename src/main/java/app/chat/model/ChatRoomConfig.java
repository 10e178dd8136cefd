package app.chat.model;

import app.feature.core.chat.room.ChatMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatRoomConfig implements Serializable {

    @SerializedName("sampleQuestions")
    public ArrayList<SampleQuestion> sampleQuestions;
    @SerializedName("defChatMsg")
    public ArrayList<ChatMessage> defaultMessages;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("title")
    public String title;

    public ArrayList<SampleQuestion> getSampleQuestions() {
        return sampleQuestions;
    }

    public ArrayList<ChatMessage> getDefaultMessages() {
        return defaultMessages;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }
}
