/*
 * Stand-in for XPopup (not served by any registry here): a popup that opens beside its anchor view
 * (XPopup.Builder.atView) on the side given by popupPosition, kept on the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showWindow(PopupWindow window) {
        View anchor = popupInfo.atView;
        // XPopup also accepts a touch point recorded by watchView() when atView is unset, and
        // throws IllegalArgumentException only without both; this stub needs atView and throws
        // IllegalStateException.
        if (anchor == null) {
            throw new IllegalStateException("An attached popup needs atView()");
        }
        DisplayMetrics screen = getResources().getDisplayMetrics();
        measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        PopupPosition position = popupInfo.popupPosition;
        if (position == null) {
            position = at[1] + anchor.getHeight() + height <= screen.heightPixels ? PopupPosition.Bottom : PopupPosition.Top;
        }
        int x = at[0];
        int y = at[1];
        switch (position) {
            case Top:
                y -= height;
                break;
            case Bottom:
                y += anchor.getHeight();
                break;
            case Left:
                x -= width;
                break;
            case Right:
                x += anchor.getWidth();
                break;
        }
        x = Math.max(0, Math.min(x, screen.widthPixels - width));
        y = Math.max(0, Math.min(y, screen.heightPixels - height));
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
