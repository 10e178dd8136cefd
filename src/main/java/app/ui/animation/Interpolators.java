package app.ui.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import CAA9TL89A.AAC9HLHLC.A87A9A99.A87A9A99.A1L88LT_2;
import CAA9TL89A.AAC9HLHLC.A87A9A99.A87A9A99.A87A9A99;
import CAA9TL89A.AAC9HLHLC.A87A9A99.A87A9A99.A9;

/**
 * Holds shared interpolators that are built once, in the static block, when the class is first
 * used.
 */
public class Interpolators {
	public static final Interpolator linearOutInterpolator;
	public static final Interpolator smoothOutInterpolator;

	public static final Interpolator quintOut;

	static {
		// the unassigned instances are created and not kept
		new LinearInterpolator();
		new A9();
		linearOutInterpolator = new A87A9A99();
		smoothOutInterpolator = new A1L88LT_2();

		new DecelerateInterpolator();
		new AccelerateInterpolator();
		new AccelerateDecelerateInterpolator();

		// quintic ease-out
		quintOut = new Interpolator() {
			@Override
			public float getInterpolation(float t) {
				return 1.0f + (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f);
			}
		};
	}

}
