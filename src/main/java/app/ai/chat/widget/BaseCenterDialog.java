/*
 * Wraps a ready-made view in the library's base dialog; createContentView hands back that same
 * view on every call, so one instance serves one dialog.
 */
package app.ai.chat.widget;

import android.content.Context;
import android.view.View;

import com.common.base.widget.dialog.BaseDialog;

/** A dialog in the middle of the screen around the given view. */
public class BaseCenterDialog extends BaseDialog {
    private final View contentView;

    public BaseCenterDialog(View contentView, Context context) {
        super(context);
        this.contentView = contentView;
    }

    @Override
    public View createContentView() {
        return contentView;
    }
}
