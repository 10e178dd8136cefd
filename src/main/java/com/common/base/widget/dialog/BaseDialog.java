/*
 * Builds a Dialog's content from createContentView when the dialog is created, so a subclass
 * supplies its view by overriding one method.
 */
package com.common.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * The app's base dialog (also named app.chat.main.dialog.BaseDialog and app.chat.main.widget.BaseDialog):
 * shows the view that createContentView makes; a dialog that makes none sets its own content view.
 */
public class BaseDialog extends Dialog {
    protected final Context context;
    /**
     * context and mContext hold the same Context.
     */
    protected final Context mContext;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs on the first show, after the subclass constructor has finished, so
        // createContentView may use subclass fields.
        super.onCreate(savedInstanceState);
        View content = createContentView();
        // A null view leaves the content to the subclass.
        if (content != null) {
            setContentView(content);
        }
    }

    public View createContentView() {
        // The default makes no view.
        return null;
    }
}
