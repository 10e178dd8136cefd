/*
 * Hosts a three-page ViewPager under a bottom tab bar. The tab buttons jump straight to pages 0, 1
 * and 2. The page-change listener records currentPage and sets exactly one indicator selected and
 * one content view enabled for the chosen page. A soft-keyboard listener turns the keyboard height
 * into the scrollEnabled LiveData, and the activity observes that value to show or hide the bottom
 * bar. onBindingCreated must run before any tab click, page callback or back press that reads
 * binding, because a null binding throws an uninitialized-property exception; the keyboard
 * listener it registers is removed again in onDestroy.
 */
package chatgpt;

import androidx.lifecycle.MutableLiveData;

import app.chat.startup.CategoryIds;
import app.chat.startup.DimenIds;
import common.base.ui.activity.BaseBindingActivity;
import app.creation.adapter.TabPagerAdapter;
import app.chat.main.core.databinding.MainTabBinding;
import app.launch.registry.SdkService;
import app.launch.registry.VipService;
import app.chat.core.text.StringTable;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public final class MainTabActivity extends BaseBindingActivity<MainTabBinding> {
    /**
     * Index of the last page reported by onPageSelected. It starts at 0, which matches the pager's
     * first page, and onBackPressed uses it to choose between leaving and returning to page 0.
     */
    public int currentPage;

    /**
     * Controls the bottom bar's visibility. It starts as TRUE, so the bar shows until the keyboard
     * listener reports a height above 50.
     */
    public MutableLiveData<Boolean> scrollEnabled;

    /**
     * Null until onBindingCreated assigns it. Every read below is guarded by a check that throws
     * Kotlin's uninitialized-property exception.
     */
    public MainTabBinding binding;

    static {
        // Calls the string decoder once when the class is loaded.
        StringTable.decode("");
    }

    public MainTabActivity() {
        // The created instance is not kept.
        new com.google.gson.Gson();
        scrollEnabled = new MutableLiveData<>(Boolean.TRUE);
    }

    /**
     * Static accessors like this and bindingOf let the anonymous page listener and the lambdas
     * reach the activity's state.
     */
    public static final void setCurrentPage(MainTabActivity activity, int value) {
        activity.currentPage = value;
    }

    public static final MainTabBinding bindingOf(MainTabActivity activity) {
        return activity.binding;
    }

    /**
     * A height above 50 counts as an open keyboard and hides the bar. For example, 0 gives true
     * (bar visible), 300 gives false (bar gone), and exactly 50 still gives true.
     * LiveData.setValue must be called on the main thread.
     */
    public static final void updateScrollEnabled(MainTabActivity activity, int keyboardHeight) {
        boolean enabled;
        if (keyboardHeight > 50) {
            enabled = false;
        } else {
            enabled = true;
        }
        activity.getScrollEnabled().setValue(enabled);
    }

    @Override
    public MainTabBinding createBinding(final LayoutInflater inflater) {
        return MainTabBinding.inflate(inflater);
    }

    /**
     * Sets up ImmersionBar for this activity so content is not fitted to the system windows and
     * keyboard handling is on. init() applies the builder's settings, so it has to come last.
     */
    public final void configureStatusBar(final int statusBarColor) {
        ImmersionBar builder = ImmersionBar.with(this);
        builder.fitsSystemWindows(false);
        builder.keyboardEnable(true);
        builder.keyboardMode(18);
        builder.init();
    }

    /**
     * Builds the screen once the binding exists: it refreshes services, stores the binding, wires
     * the pager, sets the tabs and their listeners, and hooks up the keyboard-driven bottom bar.
     */
    @Override
    public void onBindingCreated(final MainTabBinding viewBinding, final Bundle savedInstanceState) {
        // Asks the VIP service, fetched through its locator, to refresh for the primary and
        // secondary category ids before the UI is wired.
        VipService.VipServiceDefaults.refresh$default(VipService.LOCATOR.getService(), CategoryIds.PRIMARY, CategoryIds.SECONDARY, null, 4, null);
        SdkService.LOCATOR.getService().registerActivity(DeleteAccountActivity.class);
        // Must be assigned before the null-guarded reads that follow; otherwise each of them
        // throws.
        this.binding = viewBinding;
        configureStatusBar(DimenIds.STATUS_BAR_HEIGHT);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MainTabBinding binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.viewPager.setAdapter(adapter);
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        // Keeps up to three pages on each side of the current one alive, so with the three tabs
        // here every page stays created while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.viewPager.setScrollable(false);
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        // Sets the starting indicators to match page 0: the first is selected and the third is
        // cleared, while the second keeps its layout state.
        binding.indicatorThree.setSelected(false);
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.indicatorOne.setSelected(true);
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        // The three buttons map to pages 0, 1 and 2 through the static click handlers below.
        binding.tabOneButton.setOnClickListener(view -> MainTabActivity.onFirstTabClick(this, view));
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.tabTwoButton.setOnClickListener(view -> MainTabActivity.onSecondTabClick(this, view));
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.tabThreeButton.setOnClickListener(view -> MainTabActivity.onThirdTabClick(this, view));
        binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        binding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page first so that a back press right afterwards sees the new index.
                // Positions 0 and 1 have their own cases, and every other position, such as 2 from
                // the third tab, falls into default. In each branch exactly one indicator is
                // selected and one content view is enabled.
                MainTabActivity.setCurrentPage(MainTabActivity.this, position);
                switch (position) {
                    case 0: {
                        MainTabBinding mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(true);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(true);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(false);
                        break;
                    }
                    case 1: {
                        MainTabBinding mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(true);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(true);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(false);
                        break;
                    }
                    default: {
                        MainTabBinding mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorOne.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorTwo.setSelected(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.indicatorThree.setSelected(true);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentOne.setEnabled(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentTwo.setEnabled(false);
                        mainTabBinding = MainTabActivity.bindingOf(MainTabActivity.this);
                        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                        mainTabBinding.contentThree.setEnabled(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Observing with this activity as the lifecycle owner stops updates once it is destroyed.
        // Because the initial value is TRUE, the first delivery shows the bar.
        scrollEnabled.observe(this, enabled -> MainTabActivity.setViewVisible(viewBinding, enabled));
        // Every keyboard height change goes through updateScrollEnabled, which writes
        // scrollEnabled and so reaches the observer above. The listener is unregistered by window
        // in onDestroy.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> MainTabActivity.updateScrollEnabled(this, keyboardHeight));
    }

    public final MutableLiveData<Boolean> getScrollEnabled() {
        return this.scrollEnabled;
    }

    @Override
    public void onBackPressed() {
        try {
            // On page 0, moveTaskToBack(true) sends the whole task to the background instead of
            // finishing the activity. On any other page, setCurrentItem(0) scrolls back, and
            // onPageSelected resets currentPage to 0, so the next back press backgrounds the task.
            if (this.currentPage == 0) {
                this.moveTaskToBack(true);
            } else {
                MainTabBinding mainTabBinding = binding;
                if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
                mainTabBinding.viewPager.setCurrentItem(0);
            }
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * GONE removes the bar from the layout rather than just hiding it. A null Boolean would throw
     * when unboxed in the ternary.
     */
    public static final void setViewVisible(MainTabBinding binding, Boolean isEnabled) {
        binding.bottomBar.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Passing false jumps with no scroll animation. onPageSelected still fires when the page
     * changes, so indicators and currentPage update; clicking the tab already shown triggers no
     * callback.
     */
    public static final void onFirstTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(0, false);
    }

    public static final void onSecondTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(1, false);
    }

    public static final void onThirdTabClick(MainTabActivity activity, View view) {
        MainTabBinding mainTabBinding = activity.binding;
        if (mainTabBinding == null) Intrinsics.throwUninitializedPropertyAccessException(StringTable.decode(""));
        mainTabBinding.viewPager.setCurrentItem(2, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener was registered with this activity in onBindingCreated. It is removed here
        // so it does not keep the destroyed activity.
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(this.getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
