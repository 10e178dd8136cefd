/*
 * Callback contract that AssistantModeManager calls after the stored mode actually changes.
 */
package app.ai.chat.manager;

/** Told when the chat's assistant mode is switched on or off. */
public interface AssistantModeListener {
    void onModeChanged(boolean isAssistant);
}
