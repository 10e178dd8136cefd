/*
 * Keeps one process-wide instance whose flag lives in a private preferences file, so every read
 * goes back to storage instead of a cached field. showModeDialog offers two choices and writes the
 * picked one only when it differs from the stored one. It then calls every registered listener
 * from the click handler.
 */
package app.ai.chat.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ai.chat.ui.R;

/**
 * The chat's assistant mode, kept in the preferences: the mode dialog switches it and tells the
 * listeners.
 */
public final class AssistantModeManager {
    private static final AssistantModeManager INSTANCE = new AssistantModeManager();
    private static final String PREFS = "assistant_mode";
    private static final String KEY_ASSISTANT = "assistant";

    /**
     * Copy-on-write, so a listener may add or remove itself inside onModeChanged without breaking
     * the notify loop.
     */
    private final List<AssistantModeListener> listeners = new CopyOnWriteArrayList<>();

    public static AssistantModeManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AssistantModeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AssistantModeListener listener) {
        listeners.remove(listener);
    }

    public boolean isAssistantMode(Context context) {
        return prefs(context).getBoolean(KEY_ASSISTANT, false);
    }

    /** Lets the user pick the chat mode or the assistant mode. */
    public void showModeDialog(Context context) {
        // Index 0 is the chat mode and index 1 the assistant mode; the checked item and the which
        // == 1 test below rely on this order.
        String[] modes = {context.getString(R.string.chat_mode_chat), context.getString(R.string.chat_mode_assistant)};
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(modes, isAssistantMode(context) ? 1 : 0, (dialog, which) -> {
                    dialog.dismiss();
                    boolean assistant = which == 1;
                    // Picking the mode that is already active just closes the dialog: nothing is
                    // written and no listener is told.
                    if (assistant != isAssistantMode(context)) {
                        prefs(context).edit().putBoolean(KEY_ASSISTANT, assistant).apply();
                        for (AssistantModeListener listener : listeners) {
                            listener.onModeChanged(assistant);
                        }
                    }
                })
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
