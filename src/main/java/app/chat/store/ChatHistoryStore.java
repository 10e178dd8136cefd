package app.chat.store;

import app.launch.registry.SdkService;
import app.chat.model.ChatHistory;
import app.chat.model.Conversation;
import app.chat.startup.model.MessageBlock;
import app.chat.model.SelectableItem;
import app.chat.core.text.StringTable;

import LCLC8.A1L88LT.A87A9A99.A1L88LT.HA9LA9799_2;

import T99T.AC1.ACLA979A9.T97_2;

import java.util.ArrayList;

public final class ChatHistoryStore {
    public static final String KEY = StringTable.decode("");
    public static final ChatHistoryStore INSTANCE = new ChatHistoryStore();

    public final ChatHistory getHistory() {
        HA9LA9799_2 kv = HA9LA9799_2.ACLA979A9(getUserKey());
        String json = kv.L9LTH7188(KEY);
        if (json == null || json.length() == 0) return null;
        return ChatHistory.Companion.fromJson(json);
    }

    public final void clear() {
        HA9LA9799_2.ACLA979A9(getUserKey()).AAC9HLHLC(KEY);
    }

    public final String getUserKey() {
        return T97_2.LL9C779(SdkService.INSTANCE.getConfig().getVersion(), StringTable.decode(""));
    }

    public final void addConversation(Conversation item) {
        String stored = HA9LA9799_2.ACLA979A9(getUserKey()).L9LTH7188(KEY);
        ChatHistory history = (stored == null || stored.length() == 0) ? new ChatHistory(new ArrayList<Conversation>()) : ChatHistory.Companion.fromJson(stored);
        history.addMessage(item);
        HA9LA9799_2.ACLA979A9(getUserKey()).T97(KEY, history.toJson());
    }

    public final ArrayList<SelectableItem> getItems() {
        ChatHistory history = getHistory();
        if (history == null) return null;
        ArrayList<SelectableItem> items = new ArrayList<>();
        // Each conversation is followed by its blocks; every block stores its conversation's position
        for (Conversation conversation : history.getMessages()) {
            int conversationPos = items.size();
            conversation.setSelected(false);
            items.add(conversation);
            for (MessageBlock block : conversation.getBlocks()) {
                block.setSelected(false);
                block.setSequence(conversationPos);
                items.add(block);
            }
        }
        return items;
    }

    public final void saveItems(ArrayList<SelectableItem> items) {
        ChatHistory rebuilt = new ChatHistory(new ArrayList<Conversation>());
        for (SelectableItem item : items) {
            if (item instanceof Conversation) {
                rebuilt.getMessages().add((Conversation) item);
            }
        }
        HA9LA9799_2.ACLA979A9(getUserKey()).T97(KEY, rebuilt.toJson());
    }
}
