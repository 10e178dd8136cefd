/*
 * Holds dimension resource ids as int constants even though the class name is general. Each value
 * is 0x7f07 above the field's hex suffix, for example DIMEN_1C7 = 0x7f0701c7.
 */
package app.resources;

/**
 * Resource ids.
 */
public final class MiscIds {

	public static final int DIMEN_16 = 0x7f070016;
	public static final int DIMEN_09 = 0x7f070009;
	public static final int DIMEN_0A = 0x7f07000a;
	public static final int DIMEN_29 = 0x7f070029;
	public static final int DIMEN_17 = 0x7f070017;
	public static final int DIMEN_2A = 0x7f07002a;
	public static final int DIMEN_3D = 0x7f07003d;
	public static final int DIMEN_1C7 = 0x7f0701c7;
	public static final int DIMEN_36 = 0x7f070036;
	public static final int DIMEN_3C = 0x7f07003c;
	public static final int DIMEN_3B = 0x7f07003b;
	public static final int DIMEN_1C9 = 0x7f0701c9;
	public static final int DIMEN_37 = 0x7f070037;
	public static final int DIMEN_1C6 = 0x7f0701c6;
	public static final int DIMEN_1CA = 0x7f0701ca;
}
