package app.webview.client;

import app.webview.core.util.WebUtils;

import lib.runtime.text.strings.StringPool;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import java.lang.reflect.Method;

/** WebView that applies environment workarounds at construction. */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs); initWebView();
    }

    /** On API 11 to 16, calls a private WebView method; returns whether it was attempted. */
    public final boolean applyLegacyWorkaround() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                invokePrivateMethod(StringPool.lookup(""),
                        StringPool.lookup(""));
                return true;
            }
        } catch (Exception ignore) { }
        return false;
    }

    /** Constructor-time workarounds: the private method call, settings tuning
     * and the accessibility state call; failures are ignored. */
    public final void initWebView() {
        applyLegacyWorkaround();
        try { WebUtils.tuneWebSettings(getSettings());
        } catch (Throwable ignore) { }
        resetAccessibilityState();
    }

    /** invoke a declared method of the {@link WebView} class with a single String arg.
     * any reflection failures are ignored */
    public final void invokePrivateMethod(String name, String arg) {
        try {
            Method m = WebView.class.getDeclaredMethod(name, new Class[]{String.class});
            if (m != null) {
                m.setAccessible(true);
                m.invoke(this, arg);
            }
        } catch (Exception ignore) { }
    }

    /** On API 17, while accessibility is enabled, calls a declared
     * {@link AccessibilityManager} method with 0 */
    public final void resetAccessibilityState() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Context ctx = getContext();
            if (ctx != null) {
                try {
                    AccessibilityManager am =
                            (AccessibilityManager) ctx.getSystemService(StringPool.lookup(""));
                    if (!am.isEnabled()) {
                        return;
                    }
                    Method method = am.getClass().getDeclaredMethod(
                            StringPool.lookup(""), new Class[]{int.class});
                    method.setAccessible(true);
                    method.invoke(am, new Object[]{0});
                } catch (Exception ignore) { }
            }
        }
    }

    /** Returns false on API 15 when there are no settings, instead of calling through. */
    @Override
    public boolean isPrivateBrowsingEnabled() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 &&
                getSettings() == null) { return false; }
        else return super.isPrivateBrowsingEnabled();
    }
}
