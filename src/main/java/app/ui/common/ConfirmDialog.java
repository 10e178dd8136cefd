/*
 * Shows a confirmation dialog whose title, message and two button labels come from the constructor
 * and are written into the inflated layout in onCreate. It takes optional callbacks for showing,
 * for the positive button and for the negative button. Clicks on the two buttons go through the
 * static onPositiveClick and onNegativeClick helpers, which read the callback fields of the dialog
 * passed in and skip a null one. Pressing back runs the same negative callback as the negative
 * button. dismiss forwards to the base class only while the dialog is showing.
 */
package app.ui.common;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import com.common.base.widget.dialog.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class ConfirmDialog extends BaseDialog {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Function1<Dialog, Unit> onShow;
    public final Function1<Dialog, Unit> onPositive;
    public final Function1<Dialog, Unit> onNegative;

    /**
     * Any callback may be null; the casts only narrow the wildcard type so the fields can later be
     * invoked with this dialog.
     */
    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, Function1<? super Dialog, Unit> onShow, Function1<? super Dialog, Unit> onPositive, Function1<? super Dialog, Unit> onNegative) {
        super(context);
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.onShow = (Function1<Dialog, Unit>) onShow;
        this.onPositive = (Function1<Dialog, Unit>) onPositive;
        this.onNegative = (Function1<Dialog, Unit>) onNegative;
    }

    // Default-arguments constructor: bits 0x20, 0x40 and 0x80 of the mask leave the matching callback null
    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, Function1 onShow, Function1 onPositive, Function1 onNegative, int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // Example: a mask of 0x60 (96) nulls onShow and onPositive but keeps onNegative; lower
        // bits are not read here, so the text arguments pass through unchanged.
        this(context, title, message, positiveText, negativeText, (mask & 32) != 0 ? null : onShow, (mask & 64) != 0 ? null : onPositive, (mask & 128) != 0 ? null : onNegative);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are looked up only after the content view is set; an id missing from the layout
        // gives null, and that view's text and listener are then skipped.
        setContentView(StringIds.CONFIRM_DIALOG);

        View findViewById = findViewById(ViewIds.POSITIVE_BUTTON);
        TextView textView = (TextView) findViewById;
        if (textView != null) {
            // The listener ignores the clicked view and does not dismiss the dialog itself;
            // closing it is left to the callback.
            textView.setOnClickListener(clicked -> onPositiveClick(ConfirmDialog.this, clicked));
            textView.setText(positiveText);
        }

        View findViewById2 = findViewById(ViewIds.NEGATIVE_BUTTON);
        TextView textView2 = (TextView) findViewById2;
        if (textView2 != null) {
            textView2.setOnClickListener(clicked -> onNegativeClick(ConfirmDialog.this, clicked));
            textView2.setText(negativeText);
        }

        View findViewById3 = findViewById(ViewIds.TITLE);
        TextView textView3 = (TextView) findViewById3;
        if (textView3 != null) {
            textView3.setText(title);
        }

        View findViewById4 = findViewById(ViewIds.MESSAGE);
        TextView textView4 = (TextView) findViewById4;
        if (textView4 != null) {
            textView4.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
        // The callback runs only after the base show call, so it receives a dialog that is already
        // showing.
        Function1<Dialog, Unit> function1 = onShow;
        if (function1 != null) {
            function1.invoke(this);
        }
    }

    @Override
    public void dismiss() {
        // Guarding on isShowing makes a repeated dismiss, or one on a dialog that was never shown,
        // do nothing.
        boolean showing = isShowing();
        if (showing) {
            super.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the negative callback, so for the caller back
        // acts like the negative button.
        super.onBackPressed();
        Function1<Dialog, Unit> function1 = onNegative;
        if (function1 != null) {
            function1.invoke(this);
        }
    }

    public static final void onPositiveClick(ConfirmDialog dialog, View view) {
        Function1<Dialog, Unit> function1 = dialog.onPositive;
        if (function1 != null) {
            function1.invoke(dialog);
        }
    }

    public static final void onNegativeClick(ConfirmDialog dialog, View view) {
        Function1<Dialog, Unit> function1 = dialog.onNegative;
        if (function1 != null) {
            function1.invoke(dialog);
        }
    }
}
