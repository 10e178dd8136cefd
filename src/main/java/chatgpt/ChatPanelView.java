/*
 * A FrameLayout with only the XML constructor, so it is created by layout inflation, and it adds
 * no behaviour of its own.
 */
package chatgpt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The panel under the chat input (ChatInputBinding's chat_panel). */
public class ChatPanelView extends FrameLayout {
    public ChatPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
