package app.chat.startup;

/** The screens' string resources, backed by the app's R. */
public final class Strings {
    public static final int request_error = R.string.request_error;
    public static final int copy_success = R.string.copy_success;
    public static final int selectAll = R.string.ui_select_all;
    public static final int deselectAll = R.string.deselect_all;
    public static final int edit = R.string.Edit;
    public static final int greeting = R.string.greeting;
    public static final int sendTooFrequent = R.string.sendTooFrequent;
    public static final int waitingReply = R.string.waitingReply;
}
