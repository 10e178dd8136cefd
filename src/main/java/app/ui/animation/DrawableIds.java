/*
 * Holds two distinct int compile-time constants, copied into each reading class.
 */
package app.ui.animation;

public final class DrawableIds {

	public static final int drawable1 = 0x7f08033b;
	public static final int drawable2 = 0x7f08033f;
}
