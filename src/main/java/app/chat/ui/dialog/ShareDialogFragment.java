package app.chat.ui.dialog;

import CAA9TL89A.T99T.ACLA979A9.ACLA979A9_2;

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

public class ShareDialogFragment extends ACLA979A9_2 {
    public Dialog dialog;

    @Override
    public Dialog A9LH(Bundle savedInstanceState) {
        this.dialog = new Dialog(this.A99LLC9H(), StyleIds.dialog_theme);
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
            LHALT();
            new EventReporter()
                    .setEventName(StringTable.decode(""))
                    .setEventValue(StringTable.decode(""))
                    .build()
                    .send();
        });
        dialog.findViewById(ViewIds.btn_confirm).setOnClickListener(view -> {
            if (A99LLC9H() != null) {
                VipService.getInstance().launch(A99LLC9H(), StringTable.decode(""));
            }
            new EventReporter()
                    .setEventName(StringTable.decode(""))
                    .setEventValue(StringTable.decode(""))
                    .build()
                    .send();
            LHALT();
        });
    }

    @Override
    public void L19HHALLC(Bundle savedInstanceState) {
        super.L19HHALLC(savedInstanceState);
        EventReporter eventReporter = new EventReporter();
        eventReporter.setEventName(StringTable.decode(""));
        eventReporter.build().send();
    }
}
