/*
 * An activity screen that shows login state and VIP time, and links to related screens.
 * onBindingCreated wires click listeners and registers the screen as a VIP state listener.
 * onDestroy removes that listener again. Each onResume runs refreshLoginState, which reads SDK
 * readiness and nickname and then asks the VIP service for VIP status. The result goes to
 * updateRemainingTime, which the VIP service's onResult2 callback also uses. onClick dispatches on
 * the clicked view's id to finish, the VIP service, a web page, the account launcher or
 * VipActivity.
 */
package chatgpt;

import app.chat.startup.CategoryIds;
import app.chat.startup.ViewIds;
import app.launch.registry.BooleanCallback;
import app.launch.registry.DeviceInfoService;
import app.chat.startup.AccountActivityLauncher;
import app.launch.registry.ServiceHolder;
import app.launch.registry.VipServiceHolder;
import app.ui.binding.DetailScreenBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import app.chat.core.text.StringTable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class MineFragment extends BaseBindingActivity<DetailScreenBinding> implements View.OnClickListener, BooleanCallback {

    /**
     * The thumbnail icon and nickname follow isReady. When it is false, the subtitle is cleared so
     * a previous nickname does not linger.
     */
    public final void refreshLoginState() {
        if (ServiceHolder.getSdkService().isReady()) {
            binding.thumb.setImageResource(CategoryIds.ICON_LOGGED_IN);
            binding.subtitle.setText(ServiceHolder.getSdkService().getNickname());
        } else {
            binding.subtitle.setText("");
            binding.thumb.setImageResource(CategoryIds.ICON_LOGGED_OUT);
        }
        // The VIP check takes this activity as its context. Its result decides whether the badge
        // and caption show the time.
        updateRemainingTime(VipServiceHolder.getVipService().isVip(this));
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(ViewIds.TITLE);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void onBindingCreated(DetailScreenBinding binding, Bundle savedInstanceState) {
        bindClickListeners();
    }

    /**
     * Callback from the VIP service, which reaches this screen through the addStateListener call
     * in bindClickListeners. It repaints the time display without re-reading login state.
     */
    @Override
    public void onResult2(boolean isVip) {
        updateRemainingTime(isVip);
    }

    public final void updateRemainingTime(boolean isVip) {
            // The remaining time is read once, before the branch. Both branches then use the same
            // value.
            long trialRemainingTime = VipServiceHolder.getVipService().getRemainingTime();
            if (isVip) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setImageResource(CategoryIds.ICON_TIME_ON);
                binding.caption.setVisibility(View.VISIBLE);
                // TimeUtils.millis2String formats the value as a date-time with the library's
                // default pattern, so the value is treated as milliseconds since the epoch.
                binding.caption.setText(StringTable.get("") + TimeUtils.millis2String(trialRemainingTime));
            } else {
                ImageView badge = binding.badge;
                if (trialRemainingTime > 0) {
                    badge.setVisibility(View.VISIBLE);
                    binding.badge.setImageResource(CategoryIds.ICON_TIME_OFF);
                    binding.caption.setText(StringTable.get(""));
                } else {
                    badge.setVisibility(View.INVISIBLE);
                }
                binding.badge.setVisibility(View.INVISIBLE);
                binding.caption.setVisibility(View.INVISIBLE);
            }
    }

    @Override
    public DetailScreenBinding inflateBinding(LayoutInflater inflater) {
        return DetailScreenBinding.inflate(inflater);
    }

    /**
     * Six views share this activity as their listener, so onClick must tell them apart by view id.
     * Registering the state listener here ties it to binding creation, and onDestroy undoes it.
     */
    public final void bindClickListeners() {
        binding.thumbTwo.setOnClickListener(this);
        binding.footerRow.setOnClickListener(this);
        binding.panelB.setOnClickListener(this);
        binding.panelA.setOnClickListener(this);
        binding.panelC.setOnClickListener(this);
        binding.panelD.setOnClickListener(this);
        VipServiceHolder.getVipService().addStateListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.BACK_BUTTON) {
            finish();
        } else if (v.getId() == ViewIds.LOGIN_BUTTON) {
            VipServiceHolder.getVipService().navigate(this, StringTable.get(""));
        } else if (v.getId() == ViewIds.IMEI_BUTTON) {
            // The IMEI returned by DeviceInfoService is the first argument to WebPageActivity. The
            // second argument is null.
            WebPageActivity.Companion.start(this, DeviceInfoService.LOCATOR.getService().getImei(this), null);
        } else if (v.getId() == ViewIds.DEVICE_ID_BUTTON) {
            WebPageActivity.Companion.start(this, DeviceInfoService.LOCATOR.getService().getDeviceId(this), null);
        } else if (v.getId() == ViewIds.LOGIN_DIALOG_BUTTON) {
            AccountActivityLauncher.start(this, StringTable.get(""));
        } else if (v.getId() == ViewIds.VIP_BUTTON) {
            // Goes through VipActivity's static launcher, which adds FLAG_ACTIVITY_NEW_TASK only
            // for non-Activity contexts; here it gets an Activity.
            VipActivity.launcher.start2(this, StringTable.get(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that bindClickListeners added, so the VIP service stops calling
        // onResult2 on this destroyed screen.
        VipServiceHolder.getVipService().removeStateListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up login or VIP changes made on the screens this one
        // launches.
        refreshLoginState();
    }

}
