/*
 * Hides the attached child when a vertical nested scroll has positive dy and shows it again when
 * dy is negative. It does this by animating a float property between 0 and three times the child's
 * height over 200 ms. Each animator is created lazily the first time it is needed and then reused,
 * so its end values stay fixed at the height measured when it was created.
 */
package trade.chatgpt.matrix.view;

import app.chat.core.text.StringTable;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {
    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Nothing is written to consumed, so the whole scroll still reaches the target; a dy of
        // zero leaves the child unchanged.
        if (dy > 0) {
            // Hide bottom navigation
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(child, StringTable.decode(""), new float[]{0, child.getHeight() * 3});
                hideAnimator.setDuration(200); // set the duration of the animation
            }
            // The guards read translationY so repeated scroll events do not restart a running or
            // finished animation. Hide starts only while the child sits at or above zero offset,
            // and show starts only once it has moved down at least its own height. For example,
            // with a height of 100, hiding animates from 0 to 300, and show is allowed once
            // translationY is 100 or more.
            if (!hideAnimator.isRunning() && child.getTranslationY() <= 0) {
                hideAnimator.start();
            }
        } else if (dy < 0) {
            // Show bottom navigation
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(child, StringTable.decode(""), new float[]{child.getHeight() * 3, 0});
                showAnimator.setDuration(200); // set the duration of the animation
            }
            if (!showAnimator.isRunning() && child.getTranslationY() >= child.getHeight()) {
                showAnimator.start();
            }
        }
    }
}
