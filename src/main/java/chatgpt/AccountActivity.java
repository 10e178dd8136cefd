/*
 * Shows an account header with a version line, plus a user id and avatar when the SDK service
 * reports ready, or a default avatar and fallback text when it does not. onViewBound makes the
 * root close the screen. It makes the title either save configuration or open a logout
 * confirmation, and onResume redraws both title and profile on every return. Confirming logout
 * passes LogoutCallback and NoOpCallback to the SDK, resets PrefStore and redraws at once. The
 * static helpers let the nested and separate callbacks reach the activity's members.
 */
package chatgpt;

import app.chat.store.PrefStore;
import app.launch.registry.SdkService;
import app.core.main.ui.Colors;
import app.core.main.ui.Drawables;
import app.ui.binding.ProfileHeaderBinding;
import app.chat.client.util.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class AccountActivity extends BaseBindingActivity<ProfileHeaderBinding> {
    /**
     * Lazy caches the first value BindingLoader returns, so whatever viewBinding holds at the
     * first getBinding call is reused for the rest of the activity's life.
     */
    public final Lazy binding = LazyKt.lazy(new BindingLoader(this));

    public final ProfileHeaderBinding getBinding() {
        return (ProfileHeaderBinding) this.binding.getValue();
    }

    public static final void onBackClicked(AccountActivity activity, View view) {
        activity.finish();
    }

    public static final void onTitleClicked(AccountActivity activity, View view) {
        // The click does one of two things depending on service readiness: save config when not
        // ready, or ask for confirmation whose accept runs LogoutConfirmCallback when ready.
        if (!SdkService.LOCATOR.getService().isReady()) {
            SdkService.LOCATOR.getService().saveConfig(activity, StringDecoder.decode(""));
        } else {
            // The mask 4 marks the third parameter as left at its default, so the null passed in
            // that position is not used.
            SdkService.SdkServiceDefaults.confirm$default(SdkService.LOCATOR.getService(), activity, new LogoutConfirmCallback(activity), null, 4, null);
        }
    }

    /**
     * Static bridges such as this one, refreshTitle, bindingOf and viewBindingOf give
     * LogoutConfirmCallback, LogoutCallback and BindingLoader access to this activity.
     */
    public static final void refreshProfile(AccountActivity activity) {
        activity.updateProfile();
    }

    public static final androidx.viewbinding.ViewBinding viewBindingOf(AccountActivity activity) {
        return activity.viewBinding;
    }

    public static final void refreshTitle(AccountActivity activity) {
        activity.updateTitleText();
    }

    public static final ProfileHeaderBinding bindingOf(AccountActivity activity) {
        return activity.getBinding();
    }

    @Override
    public void onViewBound(ProfileHeaderBinding profileHeaderBinding, Bundle bundle) {
        applyStatusBar(Colors.statusBar);
        profileHeaderBinding.root.setOnClickListener(view -> onBackClicked(this, view));
        profileHeaderBinding.title.setOnClickListener(view -> onTitleClicked(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the title and profile follow the service
        // state each time the screen is shown again.
        updateTitleText();
        updateProfile();
    }

    @Override
    public ProfileHeaderBinding inflateBinding(LayoutInflater layoutInflater) {
        return ProfileHeaderBinding.inflate(layoutInflater);
    }

    public final void updateProfile() {
        // The version text is written before the readiness branch, so it is set in both cases.
        getBinding().time.setText(SdkService.LOCATOR.getService().getVersion());
        if (SdkService.LOCATOR.getService().isReady()) {
            getBinding().status.setText(SdkService.LOCATOR.getService().getUserId());
            String avatarUrl = SdkService.LOCATOR.getService().getAvatarUrl();
            // With PrefStore disabled a ready user still gets the default avatar; the URL read
            // above is then not loaded.
            if (!PrefStore.INSTANCE.isEnabled()) {
                getBinding().icon.setImageResource(Drawables.defaultAvatar);
            } else {
                // Glide is bound to this activity, so the load follows the activity's lifecycle.
                com.bumptech.glide.Glide.with(this).load(avatarUrl).into(getBinding().icon);
            }
        } else {
            getBinding().icon.setImageResource(Drawables.defaultAvatar);
            getBinding().status.setText(StringDecoder.decode(""));
        }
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

    public final void updateTitleText() {
        // The title follows the same readiness check that onTitleClicked uses to choose its
        // action.
        if (!SdkService.LOCATOR.getService().isReady()) {
            TextView textView = getBinding().title;
            textView.setText(StringDecoder.decode(""));
            return;
        }
        TextView textView2 = getBinding().title;
        textView2.setText(StringDecoder.decode(""));
    }

    /**
     * Supplies the lazy binding by reading the base class viewBinding through viewBindingOf; the
     * cast assumes it holds a ProfileHeaderBinding.
     */
    static final class BindingLoader extends Lambda<ProfileHeaderBinding> implements kotlin.jvm.functions.Function0<ProfileHeaderBinding> {
        final AccountActivity activity;

        BindingLoader(AccountActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ProfileHeaderBinding invoke() {
            return (ProfileHeaderBinding) AccountActivity.viewBindingOf(this.activity);
        }
    }

    static final class LogoutConfirmCallback extends Lambda implements kotlin.jvm.functions.Function0 {
        final AccountActivity activity;

        LogoutConfirmCallback(AccountActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            onConfirm();
            return Unit.INSTANCE;
        }

        /**
         * Resetting PrefStore and both refreshes run right after logout is requested, without
         * waiting for LogoutCallback, so title and profile are redrawn from the service state at
         * that moment.
         */
        public final void onConfirm() {
            SdkService sdkService = SdkService.LOCATOR.getService();
            AccountActivity accountActivity = this.activity;
            sdkService.logout(accountActivity, new LogoutCallback(accountActivity), NoOpCallback.INSTANCE);
            PrefStore.INSTANCE.reset();
            AccountActivity.refreshTitle(this.activity);
            AccountActivity.refreshProfile(this.activity);
        }
    }
}
