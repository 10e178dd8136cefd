/*
 * Holds one int compile-time constant, copied into each class that reads it.
 */
package app.ui.animation;

public final class StringIds {

	public static final int string1 = 0x7f110131;
}
