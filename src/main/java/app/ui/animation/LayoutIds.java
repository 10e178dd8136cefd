/*
 * Holds one int compile-time constant, copied into each class that reads it.
 */
package app.ui.animation;

public final class LayoutIds {

	public static final int layout1 = 0x7f0c0399;
}
