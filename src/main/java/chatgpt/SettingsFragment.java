/*
 * Settings screen, implemented as an activity, that sends clicks from six rows to a single
 * onClick. That handler compares the clicked view with each binding row: the agreement and privacy
 * rows open WebPageActivity with values from DeviceInfoService, support opens SupportNavigator,
 * and clear-data shows ClearDataDialog. The search toggle flips a boolean stored through SPUtils,
 * mirrors it in searchEnabled and posts IndexedValue(2). searchEnabled is loaded from storage in
 * onBindingCreated, which must run before the toggle is used.
 */
package chatgpt;

import app.chat.startup.DimenIds;
import app.chat.main.core.databinding.FragmentSettingsBinding;
import app.chat.model.IndexedValue;
import app.launch.registry.DeviceInfoService;
import app.chat.core.text.StringTable;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public final class SettingsFragment extends BaseBindingActivity<FragmentSettingsBinding> implements View.OnClickListener {
    /**
     * Starts as true but is overwritten in onBindingCreated with the stored flag, which defaults
     * to false when nothing is stored.
     */
    public boolean searchEnabled = true;

    @Override
    public void configureStatusBar() {
        // The base setup runs first, and then this builder's settings, applied by init(), take
        // effect on top of it.
        super.configureStatusBar();
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(DimenIds.STATUS_BAR_HEIGHT);
        builder.fitsSystemWindows(false);
        builder.statusBarDarkFont(true);
        builder.keyboardEnable(true);
        builder.init();
    }

    @Override
    public FragmentSettingsBinding createBinding(final LayoutInflater inflater) {
        return FragmentSettingsBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(final FragmentSettingsBinding viewBinding, final Bundle savedInstanceState) {
        binding = viewBinding;
        binding.userAgreementRow.setOnClickListener(this);
        binding.privacyPolicyRow.setOnClickListener(this);
        binding.supportRow.setOnClickListener(this);
        binding.rateRow.setOnClickListener(this);
        binding.clearDataRow.setOnClickListener(this);
        binding.searchToggle.setOnClickListener(this);
        SPUtils preferences = SPUtils.getInstance(StringTable.decode(""));
        searchEnabled = preferences.getBoolean(StringTable.decode(""), false);
    }

    @Override
    public void onClick(final View view) {
        // Each branch returns after handling its row, so a single click triggers at most one
        // action, and a view that matches no row does nothing.
        if (Intrinsics.areEqual(view, binding.userAgreementRow)) {
            WebPageActivity.Companion.start(this, DeviceInfoService.LOCATOR.getService().getImei(this), null);
            return;
        } else if (Intrinsics.areEqual(view, binding.privacyPolicyRow)) {
            WebPageActivity.Companion.start(this, DeviceInfoService.LOCATOR.getService().getDeviceId(this), null);
            return;
        } else if (Intrinsics.areEqual(view, binding.supportRow)) {
            SupportNavigator.INSTANCE.openSupport(this);
            return;
        } else if (Intrinsics.areEqual(view, binding.rateRow)) {
            return;
        } else if (Intrinsics.areEqual(view, binding.clearDataRow)) {
            new ClearDataDialog(view.getContext()).show();
            return;
        } else if (Intrinsics.areEqual(view, binding.searchToggle)) {
            SPUtils store = SPUtils.getInstance(StringTable.decode(""));
            // The inverted value is written before the field changes, so storage and field agree.
            // For example, false stores true and sets the field to true, and only then is
            // IndexedValue(2) posted.
            store.put(StringTable.decode(""), !searchEnabled);
            searchEnabled = !searchEnabled;
            EventBus.getDefault().post(new IndexedValue(2));
        }
    }
}
