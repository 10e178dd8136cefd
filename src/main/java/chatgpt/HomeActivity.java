/*
 * Shows a settings-style home screen: a vertical RecyclerView of nine LabeledEntry rows backed by
 * SettingAdapter, a back button that closes the screen, and a VIP expiry line. onViewBound stores
 * the binding in a field, sets up the status bar, builds the rows and wires the list and the
 * button. onResume then shows or hides the vipRemaining text each time the screen comes back to
 * the foreground, based on VipService. The second row's trailing text is chosen only once, from a
 * flag stored in SharedPreferences through SPUtils, so resuming does not refresh it the way it
 * refreshes the expiry line.
 */
package chatgpt;

import app.chat.startup.DimenIds;
import app.chat.startup.DimensionUtil;
import app.chat.core.main.Icons;
import app.chat.core.main.adapter.SettingAdapter;
import app.chat.core.main.databinding.HomeBinding;
import app.ui.common.SpacingItemDecoration;
import app.chat.model.LabeledEntry;
import app.chat.core.text.StringTable;
import app.launch.registry.VipService;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HomeActivity 
extends BaseBindingActivity
    <HomeBinding> 
{
    /**
     * Kept so onResume can reach the views; it stays null until onViewBound assigns it, which is
     * why onResume checks it before each use.
     */
    public HomeBinding binding;
    /**
     * Created in onViewBound around the fixed list of rows; nothing in this class changes its
     * items afterwards.
     */
    public 
    SettingAdapter adapter;

    /**
     * Static so the click lambda in onViewBound can call it with the activity passed in
     * explicitly.
     */
    public static final void 
    onBackClick(
        HomeActivity activity,
        View view) 
    {
        activity.finish();
    }

    /**
     * statusBarColor paints the bar, fitsSystemWindows(false) lets the layout draw under it, dark
     * font switches the status icons to dark, and keyboardEnable has the library react to the soft
     * keyboard; init comes last because it applies everything collected on the builder.
     */
    public final void 
    setupStatusBar(
        int statusBarColor) 
    {
        ImmersionBar builder = 
            ImmersionBar.with(HomeActivity.this);
        builder.statusBarColor(statusBarColor);
        builder.fitsSystemWindows(false);
        builder.statusBarDarkFont(true);
        builder.keyboardEnable(true);
        builder.keyboardMode(18);
        builder.init();
    }

    @Override 
    public HomeBinding inflateBinding(
        LayoutInflater inflater) 
    {
        return HomeBinding.inflate(
            inflater);
    }

    /**
     * Turns an epoch-millisecond value into text using a pattern from StringTable and the device's
     * default locale; a new SimpleDateFormat is built on every call, so no formatter state is
     * shared between calls.
     */
    public final String 
    formatDate(long date) 
    {
            SimpleDateFormat 
        simpleDateFormat = 
            new SimpleDateFormat(
                StringTable.get(""), 
                    Locale.
                        getDefault());
        return simpleDateFormat
            .format(new Date(date));
    }

    @Override 
    public void onResume() 
    {
        super.onResume();
        // The remaining VIP time is shown only to VIP users
        if (VipService.LOCATOR
            .getService()
                .isVip(this)) {
                    HomeBinding _binding = 
                        binding;
                    TextView textView = 
                        null;
                    // 0 is View.VISIBLE. Visibility and text are set through two separate
                    // null-checked reads of binding, so both steps are skipped if onViewBound has
                    // not stored it yet.
                    TextView textView2 = 
                        _binding == null 
                        ? 
                            null 
                        : 
                            _binding
                                .vipRemaining;
                    if (textView2 != null) {
                        textView2.setVisibility(
                            0);
                    }
                    HomeBinding currentBinding = binding;
                    if (currentBinding != null) {
                        textView = currentBinding
                            .vipRemaining;
                    }
                    if (textView != null) {
                        // Builds the label as prefix, formatted expiry date and suffix, then
                        // passes it to String.format with no arguments, so the whole concatenation
                        // serves as the format pattern; getRemainingTime goes to formatDate as
                        // epoch milliseconds.
                        String format = 
                            String.format(
                                StringTable
                                    .get(
                                        "") 
                                        + formatDate(
                                            VipService
                                                .LOCATOR
                                                .getService()
                                                .getRemainingTime()
                                        )
                                        + StringTable
                                            .get(""), 
                            Arrays.copyOf(
                                new Object[0], 
                                    0)
                        );
                        // Kotlin null assertion on the result; String.format never returns null,
                        // so this check does not fail here.
                        Intrinsics
                            .checkNotNullExpressionValue
                                (format, StringTable.get(""));
                        textView.setText(format);
                }
        }
        else {
            // 8 is View.GONE, so for non-VIP users the expiry line takes up no space at all.
            HomeBinding otherBinding = binding;
            TextView textView3 = 
                otherBinding == null 
                ? 
                    null 
                : 
                    otherBinding.vipRemaining;
            if (textView3 != null) {
                textView3.setVisibility(8);
            }
        }
    }

    @Override 
    public void onViewBound(
        HomeBinding binding, 
        Bundle savedInstanceState) 
    {
        this.binding = binding;
        setupStatusBar(
            DimenIds.STATUS_BAR_HEIGHT
        );
        // This flag comes from SharedPreferences, with file and key taken from StringTable, and is
        // false when the key is missing; it is read apart from the VipService check that onResume
        // uses.
        boolean isVip = SPUtils.getInstance(
            StringTable.get(""))
                .getBoolean(
                    StringTable.get(""));
        // Nine rows with ids 1 to 9 and matching category icons; only row 2's last argument
        // varies, choosing between two StringTable entries by isVip, while the rest pass the same
        // fixed value.
        final List<LabeledEntry> items = 
            CollectionsKt.listOf(new LabeledEntry[]{
                new 
                LabeledEntry
                (
                    1,
                    Icons.CATEGORY_1, 
                    StringTable.get(""),
                    ""),
                new 
                LabeledEntry
                (
                    2, 
                    Icons.CATEGORY_2,
                    StringTable.get(""),
                    StringTable
                        .get(isVip 
                            ? "" 
                            : "")),
                new 
                LabeledEntry
                (
                    3, 
                    Icons.CATEGORY_3,
                    StringTable.get(""), 
                    ""),
                new 
                LabeledEntry
                (
                    4, 
                    Icons.CATEGORY_4,
                    StringTable.get(""), 
                    ""),
                new 
                LabeledEntry
                (
                    5, 
                    Icons.CATEGORY_5,
                    StringTable.get(""),
                    ""),
                new 
                LabeledEntry
                (
                    6, 
                    Icons.CATEGORY_6,
                    StringTable.get(""), ""),
                new 
                LabeledEntry
                (
                    7, 
                    Icons.CATEGORY_7,
                    StringTable.get(""),
                    ""),
                new 
                LabeledEntry
                (
                    8, 
                    Icons.CATEGORY_8,
                    StringTable.get(""), 
                    ""),
                new 
                LabeledEntry
                (
                    9,
                    Icons.CATEGORY_9, 
                    StringTable.get(""), 
                    "")
        });
        adapter = 
            new SettingAdapter(items);
        final RecyclerView 
        recyclerView = 
            binding.list;
        recyclerView.setAdapter(
            adapter);
        // Vertical and not reversed, so rows appear top to bottom in id order, 1 through 9.
        recyclerView
            .setLayoutManager(
            new LinearLayoutManager(
                recyclerView.getContext
                    (), LinearLayoutManager.VERTICAL, false));
        // Adds a gap of 12 dp, converted by DimensionUtil.dp, between rows.
        recyclerView.addItemDecoration(
            new SpacingItemDecoration(
                DimensionUtil.dp(12)
            ));
        binding.backButton
            .setOnClickListener(
                v -> onBackClick(
                    HomeActivity.this, v));
    }
}
