package chatgpt;

import app.chat.store.PrefStore;
import app.launch.registry.SdkService;
import app.core.main.ui.Colors;
import app.core.main.ui.Drawables;
import app.core.main.ui.LoginRouter;
import app.ui.binding.ProfileHeaderBinding;
import app.chat.client.util.StringDecoder;

import LCLC8.T97.A87A9A99.LL9_2;

import common.base.ui.activity.BaseBindingActivity;

import T99T.AC1.ACLA979A9.L1H9L_2;
import T99T.L799889_2;
import T99T.L9LTH7188_2;
import T99T.T7979_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class AccountActivity extends BaseBindingActivity<ProfileHeaderBinding> {
    public final L9LTH7188_2 binding = T7979_2.A9(new BindingLoader(this));

    public final ProfileHeaderBinding getBinding() {
        return (ProfileHeaderBinding) this.binding.getValue();
    }

    public static final void onBackClicked(AccountActivity activity, View view) {
        activity.finish();
    }

    public static final void onTitleClicked(AccountActivity activity, View view) {
        if (!SdkService.Companion.getInstance().isReady()) {
            LoginRouter.open$default(activity, null, 2, null);
        } else {
            SdkService.DefaultImpls.confirm$default(SdkService.Companion.getInstance(), activity, new LogoutConfirmCallback(activity), null, 4, null);
        }
    }

    public static final void refreshProfile(AccountActivity activity) {
        activity.updateProfile();
    }

    public static final CAA9TL89A.A997.A87A9A99 viewBindingOf(AccountActivity activity) {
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
        updateTitleText();
        updateProfile();
    }

    @Override
    public ProfileHeaderBinding inflateBinding(LayoutInflater layoutInflater) {
        return ProfileHeaderBinding.inflate(layoutInflater);
    }

    public final void updateProfile() {
        getBinding().time.setText(SdkService.Companion.getInstance().getVersion());
        if (SdkService.Companion.getInstance().isReady()) {
            getBinding().status.setText(SdkService.Companion.getInstance().getUserId());
            String avatarUrl = SdkService.Companion.getInstance().getAvatarUrl();
            if (!PrefStore.Companion.isLoggedIn()) {
                getBinding().icon.setImageResource(Drawables.defaultAvatar);
            } else {
                LCLC8.ACLA979A9.A87A9A99.A9.L799889(this).HA9LA9799(avatarUrl).H7L899T9(getBinding().icon);
            }
        } else {
            getBinding().icon.setImageResource(Drawables.defaultAvatar);
            getBinding().status.setText(StringDecoder.decode(""));
        }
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

    public final void updateTitleText() {
        if (!SdkService.Companion.getInstance().isReady()) {
            TextView textView = getBinding().title;
            textView.setText(StringDecoder.decode(""));
            return;
        }
        TextView textView2 = getBinding().title;
        textView2.setText(StringDecoder.decode(""));
    }

    static final class BindingLoader extends L1H9L_2<ProfileHeaderBinding> implements T99T.AC1.A1L88LT.A87A9A99<ProfileHeaderBinding> {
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

    static final class LogoutConfirmCallback extends L1H9L_2 implements T99T.AC1.A1L88LT.A87A9A99 {
        final AccountActivity activity;

        LogoutConfirmCallback(AccountActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return L799889_2.A87A9A99;
        }

        public final void invoke_2() {
            SdkService sdkService = SdkService.Companion.getInstance();
            AccountActivity accountActivity = this.activity;
            sdkService.logout(accountActivity, new LogoutCallback(accountActivity), NoOpCallback.INSTANCE);
            PrefStore.Companion.clear();
            AccountActivity.refreshTitle(this.activity);
            AccountActivity.refreshProfile(this.activity);
        }
    }
}
