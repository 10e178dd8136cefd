/*
 * Keeps an ordered list of conversations and turns it into JSON and back with Gson. toJson writes
 * the instance fields, nested questions and inherited selected flags included. factory.fromJson
 * rebuilds an instance through the no-argument constructor, so JSON without a messages key yields
 * an empty list.
 */
package app.chat.model;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ChatHistory {
    public static final ChatHistoryFactory factory = new ChatHistoryFactory(null);
    public ArrayList<Conversation> messages = new ArrayList();

    public ChatHistory() {
    }

    public ChatHistory(ArrayList<Conversation> messages) {
        this();
        // The list is stored as given, not copied, so addMessage also changes the caller's list.
        this.messages = messages;
    }

    public final ArrayList<Conversation> getMessages() {
        return this.messages;
    }

    public final void addMessage(Conversation message) {
        this.messages.add(message);
    }

    public final String toJson() {
        return new Gson().toJson(this);
    }

    public static final class ChatHistoryFactory {
        public ChatHistoryFactory() {
        }

        public ChatHistoryFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final ChatHistory fromJson(String json) {
            return new Gson().fromJson(json, ChatHistory.class);
        }
    }
}
