/*
 * Shows a centered, full-width share dialog and reports analytics events through EventBuilder: one
 * when the fragment is created and one for each button press. Cancel only closes the dialog, while
 * confirm opens a page through VipService when the fragment still has an activity and then closes
 * the dialog.
 */
package app.chat.ui.dialog;

import androidx.fragment.app.DialogFragment;

import app.chat.main.analytics.event.EventBuilder;
import app.launch.registry.VipService;
import app.chat.startup.StringIds;
import app.chat.startup.StyleIds;
import app.chat.startup.ViewIds;
import app.chat.core.text.StringTable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.Gravity;
import android.view.WindowManager;

public class ShareDialogFragment extends DialogFragment {
    /**
     * Kept as a field so that onCreateDialog configures and returns the same instance it passes to
     * bindButtons.
     */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = new Dialog(this.getActivity(), StyleIds.DialogStyle);
        this.dialog.setContentView(StringIds.dialog_share);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(StyleIds.DialogAnimation);
        // Width and height are changed on the window's attribute object and then written back with
        // setAttributes, so the dialog spans the screen width and sizes itself to its content.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Must follow setContentView, because the buttons are looked up in the inflated dialog
        // layout.
        bindButtons(dialog);
        return this.dialog;
    }

    public final void bindButtons(Dialog dialog) {
        dialog.findViewById(ViewIds.btn_cancel).setOnClickListener(view -> {
            dismiss();
            new EventBuilder()
                    .setEventName(StringTable.decode(""))
                    .setValue(StringTable.decode(""))
                    .build()
                    .send();
        });
        dialog.findViewById(ViewIds.btn_confirm).setOnClickListener(view -> {
            // getActivity is null once the fragment is detached; in that case navigation is
            // skipped, but the event is still sent.
            if (getActivity() != null) {
                VipService.LOCATOR.getService().navigate(getActivity(), StringTable.decode(""));
            }
            new EventBuilder()
                    .setEventName(StringTable.decode(""))
                    .setValue(StringTable.decode(""))
                    .build()
                    .send();
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBuilder eventReporter = new EventBuilder();
        eventReporter.setEventName(StringTable.decode(""));
        eventReporter.build().send();
    }
}
