package app.chat.startup;

public final class LayoutIds {
    public static final int activity_ura = R.layout.activity_ura;
}
