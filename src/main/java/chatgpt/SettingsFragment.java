package chatgpt;

import app.chat.startup.DimenIds;
import app.chat.main.core.databinding.FragmentSettingsBinding;
import app.chat.model.IndexedValue;
import app.chat.main.service.DeviceInfo;
import app.chat.core.text.StringTable;

import LCLC8.A1L88LT.A87A9A99.A1L88LT.HA9LA9799_2;
import LCLC8.T97.A87A9A99.LL9_2;

import common.base.ui.activity.BaseBindingActivity;

import T99T.AC1.ACLA979A9.T97_2;

import A9H9LLLT9.L9LTH7188.A87A9A99.A1L88LT_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public final class SettingsFragment extends BaseBindingActivity<FragmentSettingsBinding> implements View.OnClickListener {
    public boolean searchEnabled = true;

    @Override
    public void configureStatusBar() {
        super.configureStatusBar();
        LL9_2 builder = LL9_2.H18T7799L(this);
        builder.A9TLCA(DimenIds.STATUS_BAR_HEIGHT);
        builder.HL19A99(false);
        builder.LCLC8(true);
        builder.LC1L989(true);
        app.chat.startup.AC1();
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
        HA9LA9799_2 preferences = HA9LA9799_2.ACLA979A9(StringTable.decode(""));
        searchEnabled = preferences.A9(StringTable.decode(""), false);
    }

    @Override
    public void onClick(final View view) {
        if (T97_2.A87A9A99(view, binding.userAgreementRow)) {
            LinkRouter.WEB.open(this, DeviceInfo.Companion.getInstance().getImei(this), null);
            return;
        } else if (T97_2.A87A9A99(view, binding.privacyPolicyRow)) {
            LinkRouter.WEB.open(this, DeviceInfo.Companion.getInstance().getDeviceId(this), null);
            return;
        } else if (T97_2.A87A9A99(view, binding.supportRow)) {
            SupportNavigator.INSTANCE.openSupport(this);
            return;
        } else if (T97_2.A87A9A99(view, binding.rateRow)) {
            return;
        } else if (T97_2.A87A9A99(view, binding.clearDataRow)) {
            new ClearDataDialog(view.getContext()).show();
            return;
        } else if (T97_2.A87A9A99(view, binding.searchToggle)) {
            HA9LA9799_2 store = HA9LA9799_2.ACLA979A9(StringTable.decode(""));
            store.LL9C779(StringTable.decode(""), !searchEnabled);
            A1L88LT_2.A1L88LT().LL9(new IndexedValue(2));
        }
    }
}
