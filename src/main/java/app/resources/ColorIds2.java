/*
 * Holds twelve distinct int color ids as public static final constants that other classes read
 * directly, without an instance.
 */
package app.resources;

public final class ColorIds2 {
    /**
     * The numbers in the names do not follow the values: COLOR_ID_2 holds the smallest value and
     * COLOR_ID_12 the largest.
     */
    public static final int COLOR_ID_1 = 2131755017;
    public static final int COLOR_ID_2 = 2131755009;
    public static final int COLOR_ID_3 = 2131755016;
    public static final int COLOR_ID_4 = 2131755019;
    public static final int COLOR_ID_5 = 2131755018;
    public static final int COLOR_ID_6 = 2131755020;
    public static final int COLOR_ID_7 = 2131755025;
    public static final int COLOR_ID_8 = 2131755021;
    public static final int COLOR_ID_9 = 2131755024;
    public static final int COLOR_ID_10 = 2131755023;
    public static final int COLOR_ID_11 = 2131755022;
    public static final int COLOR_ID_12 = 2131755029;
}
