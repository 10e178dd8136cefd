/*
 * Builds easing curves once, in a static initializer that runs when the class is first used, and
 * exposes three of them through final fields. fastOutLinearIn and linearOutSlowIn come from
 * androidx. quintOut is computed inline. Every other instance made there is discarded.
 */
package app.ui.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {
	public static final Interpolator fastOutLinearIn;
	public static final Interpolator linearOutSlowIn;

	public static final Interpolator quintOut;

	static {
		// the unassigned instances are created and not kept
		new LinearInterpolator();
		new FastOutSlowInInterpolator();
		fastOutLinearIn = new FastOutLinearInInterpolator();
		linearOutSlowIn = new LinearOutSlowInInterpolator();

		new DecelerateInterpolator();
		new AccelerateInterpolator();
		new AccelerateDecelerateInterpolator();

		// quintic ease-out
		quintOut = new Interpolator() {
			@Override
			public float getInterpolation(float t) {
				// Maps t to 1 + (t − 1)^5: t = 0 gives 0, t = 0.5 gives 1 − 0.03125 = 0.96875, and
				// t = 1 gives 1, so most of the motion happens early.
				return 1.0f + (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f);
			}
		};
	}

}
