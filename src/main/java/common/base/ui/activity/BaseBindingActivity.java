/*
 * Builds a screen from a view binding in onCreate: inflateBinding defers to createBinding, which a
 * subclass overrides, and the result becomes the content view. Two chains then run in order: first
 * configureStatusBar, setupStatusBar, initStatusBar, then onViewBound, onBindingCreated, initView.
 * Each link only calls the next, so a subclass may override at whichever level it likes, but
 * overriding a link without calling onward skips the rest of that chain.
 */
package common.base.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * The app's base activity (the screens also name it base.core.main.activity, common.ui.base.activity,
 * core.ui.base.activity, framework.base.ui.activity and framework.base.common.activity BaseBindingActivity,
 * app.chat.main.core.ViewBindingActivity and common.base.ui.BaseActivity). It inflates the screen's binding,
 * shows its root, runs the status-bar hook and hands the binding to the screen. A screen that makes no
 * binding (getLayoutId) sets its own content view.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB viewBinding;
    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VB vb = inflateBinding(getLayoutInflater());
        // With no binding, onCreate stops here: there is no content view, no status-bar hook and
        // no initView, and both binding fields stay null.
        if (vb == null) {
            return;
        }
        // Both fields hold the same object, so subclasses may read either.
        viewBinding = vb;
        binding = vb;
        setContentView(vb.getRoot());
        configureStatusBar();
        onViewBound(vb, savedInstanceState);
    }

    public VB inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public VB createBinding(LayoutInflater inflater) {
        return null;
    }

    public void onViewBound(VB binding, Bundle savedInstanceState) {
        onBindingCreated(binding, savedInstanceState);
    }

    public void onBindingCreated(VB binding, Bundle savedInstanceState) {
        initView(binding, savedInstanceState);
    }

    public void initView(VB binding, Bundle savedInstanceState) {
    }

    public void configureStatusBar() {
        setupStatusBar();
    }

    public void setupStatusBar() {
        initStatusBar();
    }

    public void initStatusBar() {
    }

    public int getLayoutId() {
        return 0;
    }
}
