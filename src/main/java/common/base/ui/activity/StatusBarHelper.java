/*
 * Sets a binding root's top padding to the status-bar height and keeps its other padding, so
 * content starts below the bar.
 */
package common.base.ui.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;

/**
 * Pads a binding's root by the status-bar height (the fragments also name it
 * lib.common.base.fragment.StatusBarHelper.fitStatusBar and core.base.ui.fragment.BindingHelper.attachBinding).
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void apply(ViewBinding binding) {
        View root = binding.getRoot();
        // The top padding is replaced, not added to, so a second call leaves the same padding.
        root.setPadding(root.getPaddingLeft(), BarUtils.getStatusBarHeight(),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
