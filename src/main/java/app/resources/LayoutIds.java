/*
 * Names layout resource ids as int constants. Each value has 0x7f0c in the high 16 bits and the
 * field's hex suffix below it, as in LAYOUT_14 = 0x7f0c0014.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

	public static final int LAYOUT_14 = 0x7f0c0014;
	public static final int LAYOUT_11 = 0x7f0c0011;
	public static final int LAYOUT_13 = 0x7f0c0013;
	public static final int LAYOUT_1C = 0x7f0c001c;
	public static final int LAYOUT_2A = 0x7f0c002a;
	/**
	 * LAYOUT_39F lies far outside the 0x11 to 0x2c run of the other entries, so the low halves do
	 * not form a contiguous block.
	 */
	public static final int LAYOUT_39F = 0x7f0c039f;
	public static final int LAYOUT_28 = 0x7f0c0028;
	public static final int LAYOUT_16 = 0x7f0c0016;
	public static final int LAYOUT_29 = 0x7f0c0029;
	public static final int LAYOUT_1D = 0x7f0c001d;
	public static final int LAYOUT_22 = 0x7f0c0022;
	public static final int LAYOUT_2C = 0x7f0c002c;
	public static final int LAYOUT_24 = 0x7f0c0024;
	public static final int LAYOUT_1E = 0x7f0c001e;
	public static final int LAYOUT_21 = 0x7f0c0021;
	public static final int LAYOUT_20 = 0x7f0c0020;
	public static final int LAYOUT_26 = 0x7f0c0026;
	public static final int LAYOUT_1F = 0x7f0c001f;
	public static final int LAYOUT_23 = 0x7f0c0023;
	public static final int LAYOUT_27 = 0x7f0c0027;
}
