package app.chat.ui;

import app.chat.startup.room.ChatRecord;

import LCLC8.H9A9799A1.A1L88LT.AL9.A87A9A99;

import chatgpt.ChatActivity;

import java.util.List;

public class ChatTask extends A87A9A99<List<ChatRecord>>  {
    public final ChatActivity activity;

    public ChatTask(ChatActivity activity) {
        this.activity = activity;
    }
}
