package app.chat.startup;

public final class DimenIds {
    // A colour, despite the name: the status bar of the main tabs, settings and home list.
    public static final int STATUS_BAR_HEIGHT = R.color.screen_status_bar;
    public static final int space9 = R.dimen.space9;
    public static final int space20 = R.dimen.space20;
    public static final int space30 = R.dimen.space30;
    public static final int width_mood_layout = R.dimen.width_mood_layout;
    public static final int opponent_bar = R.dimen.opponent_bar;
    public static final int width_text_over = R.dimen.width_text_over;
    // A colour: the chat screen's status bar.
    public static final int statusBarColor = R.color.statusBarColor;
}
