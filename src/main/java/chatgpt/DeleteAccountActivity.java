/*
 * Runs an account-cancellation screen: the user toggles agreement, may open two links inside the
 * agreement text, and submits. Submission passes three checks in order: agreement accepted, a
 * named package installed, then an authorization request to the SDK service. Its success or
 * failure callback releases the pending task and shows a toast. On success it also stops the VIP
 * service, sends an event and closes the screen. onDestroy releases the pending task again and
 * clears the service cache.
 */
package chatgpt;

import app.chat.main.analytics.event.EventBuilder;
import app.launch.registry.SdkService;
import app.launch.registry.DeviceInfoService;
import app.launch.registry.VipService;
import app.core.main.ui.Colors;
import app.chat.startup.Strings;
import app.core.main.ui.databinding.DeleteAccountBinding;
import app.chat.client.util.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class DeleteAccountActivity extends BaseBindingActivity<DeleteAccountBinding> {
    /**
     * Cancelled and cleared by releasePendingRequest, which both auth callbacks and onDestroy
     * call.
     */
    public ThreadUtils.Task pendingRequest;
    /**
     * The only state verifyAndSubmit checks itself; it starts false, so the first submit is
     * refused until the user taps the agreement row.
     */
    public boolean accepted;

    public static final void onAgreeClicked(DeleteAccountActivity activity, DeleteAccountBinding binding, View view) {
        // XOR with true flips the flag: false becomes true on the first tap and false again on the
        // second, and the check view's selection follows the new value.
        boolean accepted = activity.accepted ^= true;
        binding.agreeCheck.setSelected(accepted);
    }

    public static final void onSubmitClicked(DeleteAccountActivity activity, View view) {
        activity.verifyAndSubmit();
    }

    public static final void onBackClicked(DeleteAccountActivity activity, View view) {
        activity.finish();
    }

    public static final void dismissDialog(DeleteAccountActivity activity) {
        activity.releasePendingRequest();
    }

    @Override
    public DeleteAccountBinding inflateBinding(LayoutInflater layoutInflater) {
        return DeleteAccountBinding.inflate(layoutInflater);
    }

    @Override
    public void onViewBound(DeleteAccountBinding deleteAccountBinding, Bundle bundle) {
        applyStatusBar(Colors.statusBar);
        // The activity is registered with the SDK service before any request can be sent from the
        // submit button.
        SdkService.LOCATOR.getService().attachActivity(this);
        deleteAccountBinding.agreeLayout.setOnClickListener(view -> onAgreeClicked(this, deleteAccountBinding, view));
        deleteAccountBinding.back.setOnClickListener(view -> onBackClicked(this, view));
        deleteAccountBinding.submit.setOnClickListener(view -> onSubmitClicked(this, view));
        // The activity itself is the context for the string lookups and for both link spans.
        setAgreementLinks(this, deleteAccountBinding.agreementText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePendingRequest();
        SdkService.LOCATOR.getService().clearCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBuilder eventReporter = new EventBuilder();
        eventReporter.setEventName(StringDecoder.decode(""));
        // An analytics event is sent on every resume, not only the first.
        eventReporter.build().send();
    }

    public final void addLinkSpan(SpannableStringBuilder spannableStringBuilder, String text, String linkText, ClickableSpan clickableSpan) {
        // Only the first occurrence of linkText is spanned. For example, text "Read Terms and
        // Terms" with linkText "Terms" gives start 5 and end 10. linkText is expected to occur in
        // text, since indexOf returns -1 otherwise.
        int start = text.indexOf(linkText);
        spannableStringBuilder.setSpan(clickableSpan, start, linkText.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void setAgreementLinks(Context context, TextView textView) {
        // With a null context or view nothing is set.
        if (context != null && textView != null) {
            String agreementText = context.getString(Strings.agreementText);
            String appName = DeviceInfoService.LOCATOR.getService().getAppName(context);
            String packageName = DeviceInfoService.LOCATOR.getService().getPackageName(context);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreementText);
            String userAgreementTitle = context.getString(Strings.userAgreementTitle);
            String privacyPolicyTitle = context.getString(Strings.privacyPolicyTitle);
            // Both spans go onto the same builder over the same text; the privacy span gets the
            // app name and the user-agreement span the package name as its link string.
            addLinkSpan(spannableStringBuilder, agreementText, privacyPolicyTitle, new PrivacyLinkSpan(context, appName));
            addLinkSpan(spannableStringBuilder, agreementText, userAgreementTitle, new UserAgreementSpan(context, packageName));
            textView.setText(spannableStringBuilder);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void verifyAndSubmit() {
        // The checks run in order and stop at the first failure, each with its own toast; only
        // when all pass is the request sent.
        if (!this.accepted) {
            ToastUtils.showShort(getString(Strings.agreementNotAccepted));
        } else if (!isPackageInstalled(StringDecoder.decode(""))) {
            ToastUtils.showShort(getString(Strings.appNotInstalled));
        } else {
            // The success callback takes no argument, while the failure callback takes one message
            // argument.
            SdkService.LOCATOR.getService().requestAuth(this, StringDecoder.decode(""), new AuthSuccessCallback(this), new AuthFailureCallback(this));
        }
    }

    public final void releasePendingRequest() {
        // Reached from onDestroy and from both auth callbacks, so the task is cancelled whichever
        // way the flow ends.
        ThreadUtils.cancel(this.pendingRequest);
        this.pendingRequest = null;
    }

    public final void applyStatusBar(int statusBarColor) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(statusBarColor);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(true);
        bar.keyboardEnable(true);
        bar.keyboardMode(18);
        bar.init();
    }

    /**
     * Returns true only for a non-empty name the package manager finds; an empty name or a
     * NameNotFoundException, which is logged, gives false.
     */
    public final boolean isPackageInstalled(String packageName) {
        boolean installed = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // Flag 0 asks for basic package info only.
                if (getPackageManager().getPackageInfo(packageName, 0) != null) {
                    installed = true;
                }
                return installed;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    static final class AuthSuccessCallback extends Lambda implements kotlin.jvm.functions.Function0 {
        final DeleteAccountActivity activity;

        AuthSuccessCallback(DeleteAccountActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            onSuccess();
            return Unit.INSTANCE;
        }

        public final void onSuccess() {
            CharSequence version = SdkService.LOCATOR.getService().getVersion();
            // A null version maps to null and an empty one to FALSE, and neither equals TRUE, so
            // only a non-empty version stops the service here.
            if (Intrinsics.areEqual(version == null ? null : Boolean.valueOf(version.length() > 0), Boolean.TRUE)) {
                VipService.LOCATOR.getService().stop();
            }
            DeleteAccountActivity.dismissDialog(this.activity);
            ToastUtils.showShort(this.activity.getString(Strings.cancelSuccess));
            new EventBuilder().setAction(StringDecoder.decode("")).setValue(String.valueOf(true)).build().send();
            VipService.LOCATOR.getService().stop();
            // Finishing leads to onDestroy, which releases the task again and clears the service
            // cache.
            this.activity.finish();
        }
    }

    static final class AuthFailureCallback extends Lambda implements kotlin.jvm.functions.Function1 {
        final DeleteAccountActivity activity;

        AuthFailureCallback(DeleteAccountActivity activity) {
            super(1);
            this.activity = activity;
        }

        /**
         * The message is not used, so every failure shows the same toast.
         */
        public final void onFailure(String message) {
            DeleteAccountActivity.dismissDialog(this.activity);
            ToastUtils.showShort(this.activity.getString(Strings.cancelFailed));
        }

        @Override
        public Object invoke(Object message) {
            onFailure((String) message);
            return Unit.INSTANCE;
        }
    }
}
