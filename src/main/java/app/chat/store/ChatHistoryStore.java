/*
 * Persists the chat history as one JSON string under KEY in a per-user SPUtils preferences file
 * whose name getUserKey builds from the SDK service version. getHistory and addConversation parse
 * that string through ChatHistory.factory, and addConversation and saveItems each write a whole
 * new string back. getItems flattens the history into one selectable list of conversations, each
 * followed by its blocks. saveItems folds such a list back by keeping only the conversations.
 */
package app.chat.store;

import app.launch.registry.SdkService;
import app.chat.model.ChatHistory;
import app.chat.model.Conversation;
import app.chat.model.Question;
import app.chat.model.SelectableItem;
import app.chat.core.text.StringTable;

import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChatHistoryStore {
    public static final String KEY = StringTable.decode("");
    public static final ChatHistoryStore INSTANCE = new ChatHistoryStore();

    public final ChatHistory getHistory() {
        String json = SPUtils.getInstance(getUserKey()).getString(KEY);
        if (json == null || json.length() == 0) return null;
        return ChatHistory.factory.fromJson(json);
    }

    public final void clear() {
        SPUtils.getInstance(getUserKey()).remove(KEY);
    }

    public final String getUserKey() {
        // The preference file name is the version from SdkService joined with a decoded suffix, so
        // history saved under one version is not read under a different one.
        return Intrinsics.stringPlus(SdkService.LOCATOR.getService().getVersion(), StringTable.decode(""));
    }

    public final void addConversation(Conversation item) {
        // Read-modify-write: an absent or empty stored string starts a fresh empty history,
        // otherwise the stored one is parsed, appended to and written back whole.
        String stored = SPUtils.getInstance(getUserKey()).getString(KEY);
        ChatHistory history = (stored == null || stored.length() == 0) ? new ChatHistory(new ArrayList<Conversation>()) : ChatHistory.factory.fromJson(stored);
        history.addMessage(item);
        SPUtils.getInstance(getUserKey()).put(KEY, history.toJson());
    }

    public final ArrayList<SelectableItem> getItems() {
        ChatHistory history = getHistory();
        if (history == null) return null;
        ArrayList<SelectableItem> items = new ArrayList<>();
        // Each conversation is followed by its blocks; every block stores its conversation's position
        for (Conversation conversation : history.getMessages()) {
            // Example: conversation A with two blocks and B with one give A at 0, its blocks at 1
            // and 2 with sequence 0, B at 3, and B's block at 4 with sequence 3.
            int conversationPos = items.size();
            // Selection flags are cleared on every load, so a freshly built list starts with
            // nothing selected.
            conversation.setSelected(false);
            items.add(conversation);
            for (Question block : conversation.getQuestions()) {
                block.setSelected(false);
                block.setSequence(conversationPos);
                items.add(block);
            }
        }
        return items;
    }

    public final void saveItems(ArrayList<SelectableItem> items) {
        ChatHistory rebuilt = new ChatHistory(new ArrayList<Conversation>());
        // Only Conversation entries are kept and block entries are skipped, so what gets written
        // for each conversation is whatever its own question list holds.
        for (SelectableItem item : items) {
            if (item instanceof Conversation) {
                rebuilt.getMessages().add((Conversation) item);
            }
        }
        SPUtils.getInstance(getUserKey()).put(KEY, rebuilt.toJson());
    }
}
