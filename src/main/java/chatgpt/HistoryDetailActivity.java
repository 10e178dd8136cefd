/*
 * Shows one saved creation history entry on a detail screen: its title, full content, character
 * count and formatted creation time, plus a back button and a copy button. Companion.start puts
 * the entry into an intent extra, and onBindingCreated reads it back, finishing at once if it is
 * absent. Otherwise it stores the binding and calls setupViews, which fills the views and wires
 * the click listeners. initStatusBar sets the status bar colour with dark icons.
 */
package chatgpt;

import app.chat.assistant.main.Colors;
import app.chat.startup.Strings;
import app.chat.assistant.main.databinding.ActivityHistoryDetailBinding;
import app.chat.client.util.StringDecoder;

import common.base.ui.activity.BaseBindingActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import trade.chatgpt.matrix.main.datebase.CreationHistory;

public final class HistoryDetailActivity extends BaseBindingActivity<ActivityHistoryDetailBinding> {
    public static final HistoryDetailActivity.Companion Companion = new HistoryDetailActivity.Companion();
    /**
     * Filled from the intent in onBindingCreated; if the extra is missing it stays null and the
     * screen closes without drawing anything.
     */
    public CreationHistory creationHistory;
    /**
     * Assigned only after an entry is found, so setupViews must not run before that assignment.
     */
    public ActivityHistoryDetailBinding binding;

    public static final class Companion {
        public Companion() {
        }

        /* Opens the detail screen for the given history entry. */
        public final void start(Context context, CreationHistory creationHistory) {
            Intent intent = new Intent(context, HistoryDetailActivity.class);
            // Written under the key decoded the same way as the read in onBindingCreated.
            intent.putExtra(StringDecoder.decode(""), creationHistory);
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public final void setupViews() {
        this.binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        CreationHistory creationHistory = this.creationHistory;
        if (creationHistory != null) {
            // Captured once so the copy listener copies the text as it was when the views were set
            // up.
            String content = creationHistory.getContent();
            this.binding.titleText.setText(creationHistory.getTitle());
            this.binding.contentText.setText(creationHistory.getContent());
            // Counts UTF-16 chars, so "hi😀" gives 4, since the emoji takes two chars.
            int length = creationHistory.getContent().length();
            this.binding.countText.setText(length + StringDecoder.decode(""));
            // Boxed to Long because DateFormat.format(Object) treats a Number as epoch
            // milliseconds.
            this.binding.timeText.setText(TimeUtils.getSafeDateFormat(StringDecoder.decode("")).format(Long.valueOf(creationHistory.getCreateTime())));
            this.binding.copyButton.setOnClickListener(view -> onCopyClick(content, view));
        }
    }

    public static final void onBackClick(HistoryDetailActivity historyDetailActivity, View view) {
        historyDetailActivity.finish();
    }

    /**
     * Null or empty content does nothing, with neither a copy nor a toast.
     */
    public static final void onCopyClick(String content, View view) {
        if (!TextUtils.isEmpty(content)) {
            ClipboardUtils.copyText(content);
            ToastUtils.showShort(Strings.copy_success);
        }
    }

    @Override
    public void onBindingCreated(ActivityHistoryDetailBinding binding, Bundle bundle) {
        CreationHistory creationHistory = (CreationHistory) getIntent().getParcelableExtra(StringDecoder.decode(""));
        this.creationHistory = creationHistory;
        if (creationHistory == null) {
            finish();
            return;
        }
        // Must come before setupViews, which reads this field.
        this.binding = binding;
        setupViews();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar systemBar = ImmersionBar.with(this, false);
        systemBar.statusBarColor(Colors.status_bar);
        systemBar.fitsSystemWindows(false);
        systemBar.statusBarDarkFont(true);
        systemBar.init();
    }

    @Override
    public ActivityHistoryDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityHistoryDetailBinding.inflate(layoutInflater);
    }
}
