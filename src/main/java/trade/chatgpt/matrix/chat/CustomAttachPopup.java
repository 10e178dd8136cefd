/*
 * Shows a three-item menu anchored to a view and routes each tap to one listener. The constructor
 * fixes whether the select item shows, and onCreate wires each item to dismiss the menu and then
 * call the matching listener method. MenuClickListener lets a caller implement the click-named
 * methods instead, with its defaults forwarding onSelect, onCopy and onDelete to them.
 */
package trade.chatgpt.matrix.chat;

import android.content.Context;
import android.view.View;

import com.calnofen.allgptcts.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * The menu that opens over a long-pressed chat message: select (left out when hideSelect), copy and
 * delete. A click closes the menu and tells the listener.
 */
public class CustomAttachPopup extends AttachPopupView {

    public interface OnMenuClickListener {
        void onSelect();

        void onCopy();

        void onDelete();
    }

    /** The same listener under the names MessageAdapter uses; "more" is the select item. */
    public interface MenuClickListener extends OnMenuClickListener {
        void onDeleteClick();

        void onCopyClick();

        void onMoreClick();

        @Override
        default void onSelect() {
            onMoreClick();
        }

        @Override
        default void onCopy() {
            onCopyClick();
        }

        @Override
        default void onDelete() {
            onDeleteClick();
        }
    }

    private final boolean hideSelect;
    /**
     * May stay null or be set late: each click reads it at that moment, and with none set a tap
     * only closes the menu.
     */
    private OnMenuClickListener menuClickListener;

    public CustomAttachPopup(Context context, boolean hideSelect) {
        super(context);
        this.hideSelect = hideSelect;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_menu;
    }

    @Override
    protected void onCreate() {
        View select = findViewById(R.id.popup_menu_select);
        select.setVisibility(hideSelect ? View.GONE : View.VISIBLE);
        select.setOnClickListener(v -> {
            // The menu is dismissed before the listener runs, so a listener that opens a dialog or
            // changes the list does so after dismissal has started.
            dismiss();
            if (menuClickListener != null) {
                menuClickListener.onSelect();
            }
        });
        findViewById(R.id.popup_menu_copy).setOnClickListener(v -> {
            dismiss();
            if (menuClickListener != null) {
                menuClickListener.onCopy();
            }
        });
        findViewById(R.id.popup_menu_delete).setOnClickListener(v -> {
            dismiss();
            if (menuClickListener != null) {
                menuClickListener.onDelete();
            }
        });
    }
}
