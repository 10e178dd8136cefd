/*
 * Holds one int compile-time constant, copied into each class that reads it.
 */
package app.ui.animation;

public final class BoolIds {

	public static final int bool1 = 0x7f060164;
}
