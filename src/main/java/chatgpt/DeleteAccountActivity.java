package chatgpt;

import app.core.main.analytics.event.EventReporter;
import app.core.main.common.report.ActionReporter;
import app.core.main.common.task.PendingTask;
import app.core.main.common.util.TaskUtils;
import app.launch.registry.SdkService;
import app.launch.registry.SdkServiceDefaults;
import app.launch.registry.VipService;
import app.core.main.ui.Colors;
import app.chat.startup.Strings;
import app.core.main.ui.databinding.DeleteAccountBinding;
import app.chat.client.util.StringDecoder;

import LCLC8.T97.A87A9A99.LL9_2;

import common.base.ui.activity.BaseBindingActivity;

import T99T.AC1.ACLA979A9.L1H9L_2;
import T99T.AC1.ACLA979A9.T97_2;
import T99T.AC7HT.T99T_2;
import T99T.L799889_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

public final class DeleteAccountActivity extends BaseBindingActivity<DeleteAccountBinding> {
    public PendingTask pendingRequest;
    public boolean accepted;

    public static final void onAgreeClicked(DeleteAccountActivity activity, DeleteAccountBinding binding, View view) {
        boolean z = activity.accepted ^= true;
        binding.agreeCheck.setSelected(z);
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
        SdkService.Companion.getInstance().attachActivity(this);
        deleteAccountBinding.agreeLayout.setOnClickListener(view -> onAgreeClicked(this, deleteAccountBinding, view));
        deleteAccountBinding.back.setOnClickListener(view -> onBackClicked(this, view));
        deleteAccountBinding.submit.setOnClickListener(view -> onSubmitClicked(this, view));
        setAgreementLinks(this, deleteAccountBinding.agreementText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePendingRequest();
        SdkService.Companion.getInstance().clearCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter eventReporter = new EventReporter();
        eventReporter.setEvent(StringDecoder.decode(""));
        eventReporter.build().start();
    }

    public final void addLinkSpan(SpannableStringBuilder spannableStringBuilder, String str, String str2, ClickableSpan clickableSpan) {
        int start = T99T_2.L99CT7A89(str, str2, 0, false, 6, null);
        spannableStringBuilder.setSpan(clickableSpan, start, str2.length() + start, 33);
    }

    public final void setAgreementLinks(Context context, TextView textView) {
        if (context != null && textView != null) {
            String string = context.getString(Strings.agreementText);
            String appName = SdkServiceDefaults.Companion.getInstance().getAppName(context);
            String packageName = SdkServiceDefaults.Companion.getInstance().getPackageName(context);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            String string2 = context.getString(Strings.userAgreementTitle);
            String string3 = context.getString(Strings.privacyPolicyTitle);
            addLinkSpan(spannableStringBuilder, string, string3, new PrivacyLinkSpan(context, appName));
            addLinkSpan(spannableStringBuilder, string, string2, new UserAgreementSpan(context, packageName));
            textView.setText(spannableStringBuilder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void verifyAndSubmit() {
        if (!this.accepted) {
            ToastUtils.H17A88T(getString(Strings.agreementNotAccepted));
        } else if (!isPackageInstalled(StringDecoder.decode(""))) {
            ToastUtils.H17A88T(getString(Strings.appNotInstalled));
        } else {
            SdkService.Companion.getInstance().requestAuth(this, new AuthSuccessCallback(this), new AuthFailureCallback(this));
        }
    }

    public final void releasePendingRequest() {
        TaskUtils.release(this.pendingRequest);
        this.pendingRequest = null;
    }

    public final void applyStatusBar(int i) {
        LL9_2 bar = LL9_2.H18T7799L(this);
        bar.A9TLCA(i);
        bar.HL19A99(false);
        bar.LCLC8(true);
        bar.LC1L989(true);
        bar.T9L199(18);
        bar.AC1();
    }

    public final boolean isPackageInstalled(String str) {
        boolean z = false;
        if (!TextUtils.isEmpty(str)) {
            try {
                if (getPackageManager().getPackageInfo(str, 0) != null) {
                    z = true;
                }
                return z;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    static final class AuthSuccessCallback extends L1H9L_2 implements T99T.AC1.A1L88LT.A87A9A99 {
        final DeleteAccountActivity activity;

        AuthSuccessCallback(DeleteAccountActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return L799889_2.A87A9A99;
        }

        public final void invoke_2() {
            CharSequence version = SdkService.Companion.getInstance().getVersion();
            if (T97_2.A87A9A99(version == null ? null : Boolean.valueOf(version.length() > 0), Boolean.TRUE)) {
                VipService.Companion.getInstance().stop();
            }
            DeleteAccountActivity.dismissDialog(this.activity);
            ToastUtils.H17A88T(this.activity.getString(Strings.cancelSuccess));
            ActionReporter.report(ActionReporter.INSTANCE,
                    A9H9LLLT9.H9A9799A1.A87A9A99.A9.H9A9799A1(), StringDecoder.decode(""), true);
            VipService.Companion.getInstance().stop();
            this.activity.finish();
        }
    }

    static final class AuthFailureCallback extends L1H9L_2 implements T99T.AC1.A1L88LT.T97_2 {
        final DeleteAccountActivity activity;

        AuthFailureCallback(DeleteAccountActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onFailure(String message) {
            DeleteAccountActivity.dismissDialog(this.activity);
            ToastUtils.H17A88T(this.activity.getString(Strings.cancelFailed));
        }

        @Override
        public Object invoke(Object obj) {
            onFailure((String) obj);
            return L799889_2.A87A9A99;
        }
    }
}
