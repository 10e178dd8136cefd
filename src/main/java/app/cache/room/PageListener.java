/*
 * Receives answers with error code, type and message, each loaded record, loading changes and
 * counts.
 */
package app.cache.room;

public interface PageListener {
    void onAnswer(String errorCode, int type, String message);
    void onPageLoaded(ChatRecord record);
    void onLoadingChanged(boolean start);
    void onCountChanged(int count);
}
