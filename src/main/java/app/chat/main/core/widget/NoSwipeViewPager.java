/*
 * Gates both touch paths on one flag. While scrollable is false, the pager neither intercepts nor
 * consumes touches, so drags reach its children and pages change only from code.
 */
package app.chat.main.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The main tabs' pager: swiping between pages can be switched off (tabs then change by their buttons). */
public class NoSwipeViewPager extends ViewPager {
    private boolean scrollable = true;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: when the flag is false the base class never sees the event, so no drag
        // can start.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }
}
