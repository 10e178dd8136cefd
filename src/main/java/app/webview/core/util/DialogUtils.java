/*
 * Shows plain AlertDialogs for the WebView's prompts and reports the user's answer back.
 * JavaScript dialogs and the leave-page question answer through their JsResult, and certificate
 * prompts answer through an SslPromptCallback. Each button and the cancel path are wired, so every
 * way the user closes a dialog gives the result or callback an answer.
 */
package app.webview.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import com.calnofen.allgptcts.R;

/** The web page's dialogs: JavaScript alert/confirm/prompt, leaving the page, and an untrusted certificate. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A button press dismisses without cancelling, so onCancel comes only from back or a touch
     * outside the dialog.
     */
    public interface SslPromptCallback {
        void onAccept();

        void onDeny();

        void onCancel();
    }

    public static void showSslPrompt(Activity activity, SslPromptCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.web_ssl_prompt)
                .setPositiveButton(R.string.web_ssl_accept, (dialog, which) -> callback.onAccept())
                .setNegativeButton(R.string.web_ssl_deny, (dialog, which) -> callback.onDeny())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    /** Shows the page's message; a prompt also gets a text field whose text confirms it. */
    public static void showJsDialog(Activity activity, String url, String message, JsResult result) {
        // Only a JsPromptResult gets a text field; for alerts and confirms input stays null and
        // setView(null) adds nothing.
        EditText input = result instanceof JsPromptResult ? new EditText(activity) : null;
        new AlertDialog.Builder(activity)
                .setTitle(url)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A prompt confirms with the typed text, which is an empty string when the
                    // user typed nothing.
                    if (input != null) {
                        ((JsPromptResult) result).confirm(input.getText().toString());
                    } else {
                        result.confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }

    /**
     * Confirm lets the page unload and cancel keeps it; back or an outside touch counts as
     * staying.
     */
    public static void showBeforeUnloadDialog(Activity activity, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity)
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(R.string.web_leave_page, (dialog, which) -> result.confirm())
                .setNegativeButton(R.string.web_stay_on_page, (dialog, which) -> result.cancel())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }
}
