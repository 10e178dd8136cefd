/*
 * Lists color resource ids as int constants whose high half is 0x7f06 and whose low half matches
 * the name suffix, as in COLOR_0C = 0x7f06000c.
 */
package app.resources;

/**
 * Color resource ids.
 */
public final class ColorIds {

	public static final int COLOR_1A = 0x7f06001a;
	public static final int COLOR_0C = 0x7f06000c;
	public static final int COLOR_0D = 0x7f06000d;
	public static final int COLOR_1C = 0x7f06001c;
	public static final int COLOR_1B = 0x7f06001b;
	public static final int COLOR_1D = 0x7f06001d;
	public static final int COLOR_1E = 0x7f06001e;
	public static final int COLOR_1F = 0x7f06001f;
}
