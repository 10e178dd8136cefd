/*
 * A VIP screen offering a trial action, a purchase action and a key panel. bindViews caches views
 * and wires the buttons. The trial path sets loading and calls showAd with ConfirmTask and
 * CancelTask. The purchase path sets working and calls loadAd with SuccessTask and FallbackTask.
 * Each task clears its own flag and hides the spinner, and both success tasks refresh the status,
 * start the VIP service and call fetchConfig. refreshStatus, run on every resume, switches texts
 * and visibility on the SDK's isDebug result.
 */
package chatgpt;

import app.chat.startup.Strings;
import app.launch.registry.SdkService;
import app.launch.registry.VipService;
import app.chat.core.res.databinding.VipBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.chat.core.text.StringTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import java.util.Arrays;

import trade.chatgpt.matrix.main.datebase.AppDatabase;

public final class VipActivity extends BaseBindingActivity<VipBinding> {
    /**
     * Created once in the static initializer; MineFragment opens this screen through it.
     */
    public static final VipActivity.Launcher launcher;
    /**
     * True while a showAd request from requestFreeTrial is pending. ConfirmTask or CancelTask
     * clears it.
     */
    public boolean loading;
    /**
     * True while a loadAd request from startPurchaseFlow is pending. SuccessTask or FallbackTask
     * clears it. Both click handlers check both flags, so a second request cannot start while one
     * is pending.
     */
    public boolean working;
    public TextView primaryButton;
    public TextView secondaryButton;
    public TextView subtitleView;
    public ImageView statusIcon;
    public QMUILoadingView loadingView;

    /**
     * Views are cached in fields so the static helpers and nested tasks can update them later. The
     * listener lambdas forward to static methods with the activity and binding as arguments.
     */
    public final void bindViews(VipBinding binding) {
        loadingView = binding.loadingView;
        statusIcon = binding.statusIcon;
        subtitleView = binding.subtitle;
        primaryButton = binding.primaryButton;
        secondaryButton = binding.secondaryButton;
        if (primaryButton != null) {
            primaryButton.setOnClickListener(v -> requestFreeTrial(this, v));
        }
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(v -> copyAndShowKey(binding, this, v));
        }
        binding.purchaseButton.setOnClickListener(v -> startPurchaseFlow(this, binding, v));
        binding.closeKeyButton.setOnClickListener(v -> hideKeyContainer(binding, v));
        binding.closeButton.setOnClickListener(v -> closePage(this, v));
    }

    /**
     * Hands CallbackAction, which stops the VIP service, and NoOpAction to fetchConfig. Which one
     * runs is up to the SDK service.
     */
    public final void showLoginDialog(Context context) {
        SdkService.LOCATOR.getService().fetchConfig(context, CallbackAction.INSTANCE, NoOpAction.INSTANCE);
    }

    /**
     * Paired with hideLoadingView. Every path that calls this reaches hideLoadingView through its
     * task or onDestroy.
     */
    public final void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.start();
        }
    }

    public final void hideLoadingView() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public VipBinding inflateBinding(LayoutInflater inflater) {
        return VipBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(VipBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        bindViews(binding);
    }

    /**
     * When isDebug is true, this shows the nickname, marks the icon selected, uses the active
     * label and reveals the key button. Otherwise it shows the login prompt and not-logged-in hint
     * and hides the key button. The icon's selected state is left unchanged in that case.
     */
    public final void refreshStatus() {
        if (SdkService.LOCATOR.getService().isDebug()) {
            if (statusIcon != null) {
                statusIcon.setSelected(true);
            }
            if (subtitleView != null) {
                subtitleView.setText(SdkService.LOCATOR.getService().getNickname());
            }
            if (primaryButton != null) {
                primaryButton.setText(getString(Strings.ACTIVE_LABEL));
            }
            if (secondaryButton != null) {
                secondaryButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (primaryButton != null) {
                primaryButton.setText(getString(Strings.LOGIN_PROMPT));
            }
            if (secondaryButton != null) {
                secondaryButton.setVisibility(View.GONE);
            }
            if (subtitleView != null) {
                subtitleView.setText(getString(Strings.NOT_LOGGED_IN_HINT));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the spinner and clears both flags, in case a request was still pending when the
        // screen closed.
        hideLoadingView();
        loading = false;
        working = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();
    }

    public static final void closePage(VipActivity vipActivity, View view) {
        vipActivity.finish();
    }

    public static final void hideKeyContainer(VipBinding vipBinding, View view) {
        vipBinding.keyContainer.setVisibility(View.GONE);
    }

    /**
     * This and the following one-line statics give the nested task classes a way to reach this
     * activity's fields and methods.
     */
    public static final void setLoading(VipActivity vipActivity, boolean loading) {
        vipActivity.loading = loading;
    }

    public static final void setProcessing(VipActivity vipActivity, boolean working) {
        vipActivity.working = working;
    }

    public static final void hideLoadingFor(VipActivity vipActivity) {
        vipActivity.hideLoadingView();
    }

    public static final void refreshStatusFor(VipActivity vipActivity) {
        vipActivity.refreshStatus();
    }

    public static final void showLoginDialogFor(VipActivity vipActivity, Context context) {
        vipActivity.showLoginDialog(context);
    }

    public static final void startPurchaseFlow(VipActivity activity, VipBinding vipBinding, View view) {
        // Both flags are checked first. For example, a second tap while loadAd is pending sees
        // working true and does nothing.
        if (!activity.loading && !activity.working) {
            // The flag is set before loadAd, so re-entry is blocked even if the SDK calls back
            // late.
            activity.working = true;
            activity.showLoading();
            SdkService.LOCATOR.getService().loadAd(activity, new SuccessTask(activity, vipBinding), new FallbackTask(activity, vipBinding));
        }
    }

    public static final void copyAndShowKey(VipBinding vipBinding, VipActivity vipActivity, View view) {
        TextView keyText = vipBinding.keyText;
        // Arrays.copyOf on the one-element array gives an equal copy, so the format receives the
        // nickname as its only argument.
        String text = String.format(vipActivity.getString(Strings.KEY_FORMAT), Arrays.copyOf(new Object[]{SdkService.LOCATOR.getService().getNickname()}, 1));
        keyText.setText(text);
        vipBinding.keyContainer.setVisibility(View.VISIBLE);
    }

    public static final void requestFreeTrial(VipActivity activity, View view) {
        if (!activity.loading && !activity.working) {
            // When isDebug is false, only saveConfig runs. No flag is set and no spinner appears,
            // so no task needs to undo anything.
            if (!SdkService.LOCATOR.getService().isDebug()) {
                SdkService.LOCATOR.getService().saveConfig(activity, StringTable.get(""));
            } else {
                activity.loading = true;
                activity.showLoading();
                SdkService.LOCATOR.getService().showAd(activity, new ConfirmTask(activity), new CancelTask(activity));
            }
        }
    }

    /**
     * The purchase success path runs in a fixed order. It refreshes the status, starts the VIP
     * service, clears working, hides the spinner and key panel, stores a record, and then calls
     * fetchConfig.
     */
    private static final class SuccessTask extends Lambda implements Function0 {
        final VipActivity activity;
        final VipBinding binding;

        SuccessTask(VipActivity activity, VipBinding binding) {
            super(0);
            this.activity = activity;
            this.binding = binding;
        }

        public final void doInvoke() {
            refreshStatusFor(activity);
            VipService.LOCATOR.getService().start();
            setProcessing(activity, false);
            hideLoadingFor(activity);
            binding.keyContainer.setVisibility(View.GONE);
            (new Thread(() -> saveRecord(activity))).start();
            showLoginDialogFor(activity, activity);
        }

        public static final void saveRecord(VipActivity vipActivity) {
            // Stores the SDK service's getVersion value through the record DAO of the activity's
            // AppDatabase instance.
            AppDatabase.getInstance(vipActivity).recordDao().insert(SdkService.LOCATOR.getService().getVersion());
        }

        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * The purchase failure path undoes only what startPurchaseFlow set up. It clears working and
     * hides the spinner and key panel, with no status refresh or service start.
     */
    private static final class FallbackTask extends Lambda implements Function0 {
        final VipActivity activity;
        final VipBinding binding;

        FallbackTask(VipActivity activity, VipBinding binding) {
            super(0);
            this.activity = activity;
            this.binding = binding;
        }

        public final void doInvoke() {
            setProcessing(activity, false);
            hideLoadingFor(activity);
            binding.keyContainer.setVisibility(View.GONE);
        }

        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The moduleId is stored as an intent extra for the started screen.
         */
        public final void start2(Context context, String moduleId) {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra(StringTable.get(""), moduleId);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application or service.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * The marker argument is ignored. The static initializer calls this with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The trial success path clears loading and hides the spinner, then refreshes the status,
     * starts the VIP service and calls fetchConfig.
     */
    private static final class ConfirmTask extends Lambda implements Function0 {
        final VipActivity activity;

        ConfirmTask(VipActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void doInvoke() {
            setLoading(activity, false);
            hideLoadingFor(activity);
            refreshStatusFor(activity);
            VipService.LOCATOR.getService().start();
            showLoginDialogFor(activity, activity);
        }

        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * The trial failure path clears loading and hides the spinner. The status and VIP service are
     * left unchanged.
     */
    private static final class CancelTask extends Lambda implements Function0 {
        final VipActivity activity;

        CancelTask(VipActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void doInvoke() {
            setLoading(activity, false);
            hideLoadingFor(activity);
        }

        @Override
        public Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    static {
        StringTable.get("");
        // The single Launcher instance is built when the class loads, before any caller can use
        // VipActivity.launcher.
        launcher = new Launcher(null);
    }
}
