package chatgpt;

import CAA9TL89A.C981L991H.HA9LA9799_2;

import app.chat.startup.CategoryIds;
import app.chat.startup.DimenIds;
import common.base.ui.activity.BaseBindingActivity;
import app.creation.adapter.TabPagerAdapter;
import app.chat.main.core.databinding.MainTabBinding;
import app.launch.registry.SdkService;
import app.launch.registry.VipService;
import app.chat.core.text.StringTable;

import LCLC8.T97.A87A9A99.LL9_2;

import T99T.AC1.ACLA979A9.T97_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public final class MainTabActivity extends BaseBindingActivity<MainTabBinding> {
    public int currentPage;

    public HA9LA9799_2<Boolean> scrollEnabled;

    public MainTabBinding binding;

    static {
        // Calls the string decoder once when the class is loaded.
        StringTable.decode("");
    }

    public MainTabActivity() {
        // The created instance is not kept.
        new LCLC8.H9A9799A1.A1L88LT.A9791AA_2();
        scrollEnabled = new HA9LA9799_2<>(Boolean.TRUE);
    }

    public static final void access$setCurrentPage$p(MainTabActivity activity, int value) {
        activity.currentPage = value;
    }

    public static final MainTabBinding access$getBinding$p(MainTabActivity activity) {
        return activity.binding;
    }

    public static final void access$updateScrollEnabled(MainTabActivity activity, int nonZeroCount) {
        boolean coefficientEnabled;
        if (nonZeroCount > 50) {
            coefficientEnabled = false;
        } else {
            coefficientEnabled = true;
        }
        activity.getScrollEnabled().setValue(coefficientEnabled);
    }

    @Override
    public MainTabBinding createBinding(final LayoutInflater inflater) {
        return MainTabBinding.inflate(inflater);
    }

    public final void configureStatusBar(final int nonZeroCount) {
        LL9_2 builder = LL9_2.H18T7799L(this);
        builder.HL19A99(false);
        builder.LC1L989(true);
        builder.T9L199(18);
        app.chat.startup.AC1();
    }

    @Override
    public void onBindingCreated(final MainTabBinding viewBinding, final Bundle savedInstanceState) {
        VipService.DefaultImpls.showCategory$default(VipService.INSTANCE.getInstance(), CategoryIds.PRIMARY, CategoryIds.SECONDARY, null, 4, null);
        SdkService.INSTANCE.getInstance().registerActivity(DeleteAccountActivity.class);
        this.binding = viewBinding;
        configureStatusBar(DimenIds.STATUS_BAR_HEIGHT);
        TabPagerAdapter adapter = new TabPagerAdapter(LLA());
        MainTabBinding binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.viewPager.setAdapter(adapter);
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.viewPager.setOffscreenPageLimit(3);
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.viewPager.setScrollable(false);
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.indicatorThree.setSelected(false);
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.indicatorOne.setSelected(true);
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.tabOneButton.setOnClickListener(view -> MainTabActivity.onFirstTabClick(this, view));
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.tabTwoButton.setOnClickListener(view -> MainTabActivity.onSecondTabClick(this, view));
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.tabThreeButton.setOnClickListener(view -> MainTabActivity.onThirdTabClick(this, view));
        binding = this.binding;
        if (binding == null) T97_2.L799889(StringTable.decode(""));
        binding.viewPager.addOnPageChangeListener(new CAA9TL89A.C919CH.A87A9A99.A9.LCLC8_2(){

            @Override
            public void A87A9A99(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void A1L88LT(int position) {
                MainTabActivity.access$setCurrentPage$p(MainTabActivity.this, position);
                switch (position) {
                    case 0: {
                        MainTabBinding mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(true);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(true);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(false);
                        break;
                    }
                    case 1: {
                        MainTabBinding mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(true);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(true);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(false);
                        break;
                    }
                    default: {
                        MainTabBinding mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(true);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(false);
                        mainTabBinding = MainTabActivity.access$getBinding$p(MainTabActivity.this);
                        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(true);
                    }
                }
            }

            @Override
            public void A9(int state) {
            }
        });
        scrollEnabled.observe(this, tab -> MainTabActivity.setViewVisible(viewBinding, tab));
        LCLC8.A1L88LT.A87A9A99.A1L88LT.T97_2.T7979(this, view -> MainTabActivity.access$updateScrollEnabled(this, view));
    }

    public final HA9LA9799_2<Boolean> getScrollEnabled() {
        return this.scrollEnabled;
    }

    @Override
    public void onBackPressed() {
        try {
            if (this.currentPage == 0) {
                this.moveTaskToBack(true);
            } else {
                MainTabBinding mainTabBinding = binding;
                if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
                mainTabBinding.viewPager.setCurrentItem(0);
            }
        } catch (Exception ignored) {
            return;
        }
    }

    public static final void setViewVisible(MainTabBinding binding, Boolean isEnabled) {
        binding.bottomBar.setVisibility(isEnabled ? 0 : 8);
    }

    public static final void onFirstTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(0, false);
    }

    public static final void onSecondTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(1, false);
    }

    public static final void onThirdTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) T97_2.L799889(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(2, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LCLC8.A1L88LT.A87A9A99.A1L88LT.T97_2.LCLC8(this.getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
