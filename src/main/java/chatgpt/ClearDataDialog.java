/*
 * Shows a confirmation dialog built from an inflated layout with a cancel and a confirm button.
 * Cancel only closes it; confirm empties the app database through AppDatabase, posts an
 * IndexedValue(1) event on the default EventBus so that subscribers can react, and then closes the
 * dialog.
 */
package chatgpt;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import app.chat.model.IndexedValue;

import com.common.base.widget.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import trade.chatgpt.matrix.main.datebase.AppDatabase;

public final class ClearDataDialog extends BaseDialog {

    public ClearDataDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        // The layout is inflated with no parent, so the returned view is unattached and becomes
        // the dialog's content view.
        View layout = LayoutInflater.from(this.context).inflate(StringIds.DIALOG_CLEAR_DATA, null);
        Button cancelButton = (Button)layout.findViewById(ViewIds.CANCEL_BUTTON);
        Button confirmButton = (Button)layout.findViewById(ViewIds.CONFIRM_BUTTON);
        cancelButton.setOnClickListener(clickedView -> ClearDataDialog.onCancelClick(this, clickedView));
        confirmButton.setOnClickListener(clickedView -> ClearDataDialog.onConfirmClick(this, clickedView));
        return layout;
    }

    public static final void onCancelClick(ClearDataDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onConfirmClick(ClearDataDialog dialog, View view) {
        // The database is cleared before the event is posted, so subscribers handling
        // IndexedValue(1) run after the clear call has been made.
        AppDatabase.getInstance(dialog.context).clearAll();
        EventBus.getDefault().post(new IndexedValue(1));
        dialog.dismiss();
    }
}
