package app.cache.room;

public interface PageListener {
    void onAnswer(String id, int type, String title);
    void onPageLoaded(ChatRecord cache);
    void onLoadingChanged(boolean start);
    void onCountChanged(int count);
}
