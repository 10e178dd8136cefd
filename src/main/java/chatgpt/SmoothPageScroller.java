package chatgpt;

import CAA9TL89A.HA9LA9799.A9791AA.LCLC8_2;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SmoothPageScroller extends LCLC8_2 {
    public SmoothPageScroller(Context context) {
        super(context);
    }

    // Scroll speed per pixel, scaled by screen density.
    @Override
    public float L799889(DisplayMetrics displayMetrics) {
        return 120.0f / displayMetrics.densityDpi;
    }
}
