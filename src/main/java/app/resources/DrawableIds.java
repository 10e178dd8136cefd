/*
 * Provides drawable resource ids as public int constants that other classes pass wherever a
 * drawable is looked up by number. The class has no state and no methods, and because the values
 * are constant expressions they can also serve as case labels in a switch over an id.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * Each value puts 0x7f08 in the high 16 bits and the name's hex suffix in the low 16 bits, so
	 * DRAWABLE_09 is 0x7f080000 + 0x09 = 0x7f080009.
	 */
	public static final int DRAWABLE_09 = 0x7f080009;
	public static final int DRAWABLE_4E = 0x7f08004e;
	public static final int DRAWABLE_06 = 0x7f080006;
	public static final int DRAWABLE_08 = 0x7f080008;
	public static final int DRAWABLE_0D = 0x7f08000d;
	public static final int DRAWABLE_41 = 0x7f080041;
	public static final int DRAWABLE_38 = 0x7f080038;
	public static final int DRAWABLE_23 = 0x7f080023;
	public static final int DRAWABLE_25 = 0x7f080025;
	public static final int DRAWABLE_20 = 0x7f080020;
	public static final int DRAWABLE_44 = 0x7f080044;
	public static final int DRAWABLE_4B = 0x7f08004b;
	public static final int DRAWABLE_53 = 0x7f080053;
	public static final int DRAWABLE_0A = 0x7f08000a;
	public static final int DRAWABLE_3A = 0x7f08003a;
	public static final int DRAWABLE_42 = 0x7f080042;
	public static final int DRAWABLE_4C = 0x7f08004c;
	public static final int DRAWABLE_21 = 0x7f080021;
	public static final int DRAWABLE_0E = 0x7f08000e;
	public static final int DRAWABLE_48 = 0x7f080048;
	public static final int DRAWABLE_52 = 0x7f080052;
	public static final int DRAWABLE_2B = 0x7f08002b;
	/**
	 * No two fields in this class share a suffix, so no two share a value, and a new entry needs a
	 * suffix that is not yet used.
	 */
	public static final int DRAWABLE_17 = 0x7f080017;
	public static final int DRAWABLE_24 = 0x7f080024;
	public static final int DRAWABLE_1A = 0x7f08001a;
	public static final int DRAWABLE_36 = 0x7f080036;
	public static final int DRAWABLE_51 = 0x7f080051;
	public static final int DRAWABLE_0F = 0x7f08000f;
	public static final int DRAWABLE_45 = 0x7f080045;
	public static final int DRAWABLE_46 = 0x7f080046;
	public static final int DRAWABLE_40 = 0x7f080040;
	public static final int DRAWABLE_4D = 0x7f08004d;
	public static final int DRAWABLE_16 = 0x7f080016;
	public static final int DRAWABLE_37 = 0x7f080037;
	public static final int DRAWABLE_47 = 0x7f080047;
	public static final int DRAWABLE_15 = 0x7f080015;
	public static final int DRAWABLE_1B = 0x7f08001b;
	public static final int DRAWABLE_39 = 0x7f080039;
	public static final int DRAWABLE_10 = 0x7f080010;
	public static final int DRAWABLE_19 = 0x7f080019;
	public static final int DRAWABLE_1E = 0x7f08001e;
	public static final int DRAWABLE_4F = 0x7f08004f;
	public static final int DRAWABLE_49 = 0x7f080049;
	public static final int DRAWABLE_43 = 0x7f080043;
	/**
	 * The high half 0x7f08 differs from the high half used in each of the other classes, so these
	 * values cannot equal any id there even where suffixes match.
	 */
	public static final int DRAWABLE_50 = 0x7f080050;
}
