/*
 * Holds int constants that identify attribute resources by number. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
package app.resources;

/**
 * Attribute resource ids.
 */
public final class AttrIds {

	/**
	 * Every value here has 0x7f04 in the high 16 bits and the field's hex suffix in the low 16
	 * bits, so ATTR_15 is 0x7f040000 + 0x15 = 0x7f040015.
	 */
	public static final int ATTR_15 = 0x7f040015;
	public static final int ATTR_12 = 0x7f040012;
	public static final int ATTR_13 = 0x7f040013;
	public static final int ATTR_18 = 0x7f040018;
	/**
	 * Suffixes are not limited to two hex digits (0x1bb here), and the fields are not in numeric
	 * order, so find a value by its name rather than by its position.
	 */
	public static final int ATTR_1BB = 0x7f0401bb;
	public static final int ATTR_EA = 0x7f0400ea;
	public static final int ATTR_92 = 0x7f040092;
	public static final int ATTR_D8 = 0x7f0400d8;
	public static final int ATTR_46 = 0x7f040046;
	public static final int ATTR_2C1 = 0x7f0402c1;
	public static final int ATTR_55A = 0x7f04055a;
	public static final int ATTR_17 = 0x7f040017;
	public static final int ATTR_142 = 0x7f040142;
	public static final int ATTR_235 = 0x7f040235;
	public static final int ATTR_583 = 0x7f040583;
	public static final int ATTR_85 = 0x7f040085;
	public static final int ATTR_19 = 0x7f040019;
	public static final int ATTR_49B = 0x7f04049b;
	public static final int ATTR_D9 = 0x7f0400d9;
	public static final int ATTR_2F = 0x7f04002f;
	public static final int ATTR_D6 = 0x7f0400d6;
	public static final int ATTR_36 = 0x7f040036;
	public static final int ATTR_DA = 0x7f0400da;
	public static final int ATTR_1A = 0x7f04001a;
	public static final int ATTR_47A = 0x7f04047a;
	public static final int ATTR_47C = 0x7f04047c;
	public static final int ATTR_147 = 0x7f040147;
	public static final int ATTR_584 = 0x7f040584;
	public static final int ATTR_2C = 0x7f04002c;
	public static final int ATTR_DB = 0x7f0400db;
	public static final int ATTR_49A = 0x7f04049a;
	public static final int ATTR_28 = 0x7f040028;
	public static final int ATTR_37 = 0x7f040037;
	public static final int ATTR_12E = 0x7f04012e;
	public static final int ATTR_1C = 0x7f04001c;
	public static final int ATTR_30 = 0x7f040030;
	public static final int ATTR_38 = 0x7f040038;
	public static final int ATTR_4C1 = 0x7f0404c1;
	public static final int ATTR_236 = 0x7f040236;
}
