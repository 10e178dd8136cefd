/*
 * Re-exports layout resource ids from the generated R class as plain constants, so other code can
 * name these layouts through this class.
 */
package app.chat.startup;

public final class LayoutIds {
    public static final int activity_ura = R.layout.activity_ura;
    public static final int fragment_chat_list = R.layout.fragment_chat_list;
    public static final int layout_contact_card = R.layout.layout_contact_card;
    public static final int fragment_memo_list = R.layout.fragment_memo_list;
    public static final int layout_record_card = R.layout.layout_record_card;
    public static final int layout_list_panel = R.layout.layout_list_panel;
}
