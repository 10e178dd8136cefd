/*
 * Builds a dialog from a ready view, then pins its window to the bottom edge at full width and
 * content height.
 */
package app.ai.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

/** A dialog along the bottom of the screen around the given view. */
public class BottomDialog extends QMUIBaseDialog {
    public BottomDialog(Context context, View contentView) {
        super(context, 0);
        setContentView(contentView);
        Window window = getWindow();
        // The window can be null; the layout tweaks are then skipped and the dialog keeps its
        // default placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
