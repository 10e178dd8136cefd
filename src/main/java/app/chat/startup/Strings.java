/*
 * Re-exports string resource ids as int constants so screens can pass them to getString or a toast
 * without importing R; the values are ids, not the text.
 */
package app.chat.startup;

/** The screens' string resources, backed by the app's R. */
public final class Strings {
    public static final int request_error = R.string.request_error;
    public static final int agreementText = R.string.agreement_text;
    public static final int userAgreementTitle = R.string.user_agreement_title;
    public static final int privacyPolicyTitle = R.string.privacy_policy_title;
    public static final int agreementNotAccepted = R.string.agreement_not_accepted;
    public static final int appNotInstalled = R.string.app_not_installed;
    public static final int cancelSuccess = R.string.cancel_success;
    public static final int cancelFailed = R.string.cancel_failed;
    public static final int ACTIVE_LABEL = R.string.active_label;
    public static final int LOGIN_PROMPT = R.string.login_prompt;
    public static final int NOT_LOGGED_IN_HINT = R.string.not_logged_in_hint;
    public static final int KEY_FORMAT = R.string.key_format;
    public static final int copy_success = R.string.copy_success;
    /**
     * Constant names need not match resource names: selectAll points at ui_select_all and edit at
     * Edit.
     */
    public static final int selectAll = R.string.ui_select_all;
    public static final int deselectAll = R.string.deselect_all;
    public static final int edit = R.string.Edit;
    public static final int greeting = R.string.greeting;
    public static final int sendTooFrequent = R.string.sendTooFrequent;
    public static final int waitingReply = R.string.waitingReply;
}
