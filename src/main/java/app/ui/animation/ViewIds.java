/*
 * Holds fourteen distinct int compile-time constants, copied into each reading class at compile
 * time. Declaration order does not follow numeric order.
 */
package app.ui.animation;

public final class ViewIds {

	/**
	 * Declared first, though view2 holds a smaller value.
	 */
	public static final int view1 = 0x7f090120;
	public static final int view2 = 0x7f09011e;
	public static final int view3 = 0x7f09011f;
	public static final int view4 = 0x7f090267;
	public static final int view5 = 0x7f090121;
	public static final int view6 = 0x7f090269;
	public static final int view7 = 0x7f090273;
	public static final int view8 = 0x7f090277;
	public static final int view9 = 0x7f09026c;
	public static final int view10 = 0x7f090272;
	public static final int view11 = 0x7f090271;
	public static final int view12 = 0x7f090279;
	public static final int view13 = 0x7f09026d;
	public static final int view14 = 0x7f090275;
}
