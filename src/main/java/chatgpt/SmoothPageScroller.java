/*
 * Linear smooth scroller that only changes the speed; SmoothLinearLayoutManager uses it for page
 * moves.
 */
package chatgpt;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SmoothPageScroller extends LinearSmoothScroller {
    public SmoothPageScroller(Context context) {
        super(context);
    }

    // Scroll speed per pixel, scaled by screen density.
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is milliseconds per pixel: at densityDpi 480 it gives 0.25 ms, so 1080 px takes
        // about 270 ms.
        return 120.0f / displayMetrics.densityDpi;
    }
}
