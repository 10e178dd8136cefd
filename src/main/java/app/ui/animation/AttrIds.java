/*
 * Holds thirty-seven named int constants and nothing else: no methods, no state and no links
 * between the fields. Each is a compile-time constant, so the compiler copies its value into every
 * class that reads it, and a changed value reaches those classes only once they are recompiled.
 * All thirty-seven values differ. Declaration order is not numeric order, so the number in a name
 * says nothing about the size of its value.
 */
package app.ui.animation;

public final class AttrIds {

	public static final int attr1 = 0x7f040007;
	/**
	 * Smallest value in the class, though it is declared second.
	 */
	public static final int attr2 = 0x7f040000;
	public static final int attr3 = 0x7f040003;
	public static final int attr4 = 0x7f0402e1;
	public static final int attr5 = 0x7f040411;
	public static final int attr6 = 0x7f040406;
	public static final int attr7 = 0x7f040366;
	public static final int attr8 = 0x7f0403cf;
	public static final int attr9 = 0x7f04034c;
	public static final int attr10 = 0x7f040414;
	public static final int attr11 = 0x7f040460;
	public static final int attr12 = 0x7f04000f;
	public static final int attr13 = 0x7f040408;
	public static final int attr14 = 0x7f040412;
	public static final int attr15 = 0x7f040350;
	public static final int attr16 = 0x7f0402e2;
	public static final int attr17 = 0x7f040424;
	public static final int attr18 = 0x7f0403e8;
	public static final int attr19 = 0x7f040321;
	public static final int attr20 = 0x7f040367;
	public static final int attr21 = 0x7f04033f;
	public static final int attr22 = 0x7f0403f9;
	public static final int attr23 = 0x7f0402fc;
	public static final int attr24 = 0x7f040421;
	public static final int attr25 = 0x7f040422;
	public static final int attr26 = 0x7f040410;
	public static final int attr27 = 0x7f040308;
	public static final int attr28 = 0x7f040401;
	public static final int attr29 = 0x7f040423;
	public static final int attr30 = 0x7f040306;
	public static final int attr31 = 0x7f040340;
	public static final int attr32 = 0x7f040407;
	public static final int attr33 = 0x7f040304;
	public static final int attr34 = 0x7f040324;
	public static final int attr35 = 0x7f040341;
	public static final int attr36 = 0x7f040426;
	public static final int attr37 = 0x7f040413;
}
