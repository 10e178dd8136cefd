package app.chat.ui.dialog;

import androidx.fragment.app.DialogFragment;

import app.chat.analytics.event.EventReporter;
import app.chat.service.VipService;
import app.chat.startup.StringIds;
import app.chat.startup.StyleIds;
import app.chat.startup.ViewIds;
import app.chat.core.text.StringTable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class ShareDialogFragment extends DialogFragment {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = new Dialog(this.getActivity(), StyleIds.dialog_theme);
        this.dialog.setContentView(StringIds.dialog_share);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        Window window = this.dialog.getWindow();
        window.setGravity(17);
        window.setWindowAnimations(StyleIds.dialog_animation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        bindButtons(dialog);
        return this.dialog;
    }

    public final void bindButtons(Dialog dialog) {
        dialog.findViewById(ViewIds.btn_cancel).setOnClickListener(view -> {
            dismiss();
            new EventReporter()
                    .setEventName(StringTable.decode(""))
                    .setEventValue(StringTable.decode(""))
                    .build()
                    .send();
        });
        dialog.findViewById(ViewIds.btn_confirm).setOnClickListener(view -> {
            if (getActivity() != null) {
                VipService.getInstance().launch(getActivity(), StringTable.decode(""));
            }
            new EventReporter()
                    .setEventName(StringTable.decode(""))
                    .setEventValue(StringTable.decode(""))
                    .build()
                    .send();
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventReporter eventReporter = new EventReporter();
        eventReporter.setEventName(StringTable.decode(""));
        eventReporter.build().send();
    }
}
