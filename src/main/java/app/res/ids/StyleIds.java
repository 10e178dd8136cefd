/*
 * Sixteen distinct int compile-time constants from 2131755067 to 2131755599, inlined by javac into
 * every class that reads them.
 */
package app.res.ids;

public final class StyleIds {
    public static final int styleId1 = 2131755075;
    /**
     * styleId2 holds the smallest value, 2131755067, which is below styleId1 at 2131755075, so
     * suffix numbers do not rank the values.
     */
    public static final int styleId2 = 2131755067;
    public static final int styleId3 = 2131755074;
    public static final int styleId4 = 2131755377;
    /**
     * styleId5 holds the largest value in this class, 2131755599.
     */
    public static final int styleId5 = 2131755599;
    public static final int styleId6 = 2131755076;
    public static final int styleId7 = 2131755513;
    public static final int styleId8 = 2131755573;
    public static final int styleId9 = 2131755588;
    public static final int styleId10 = 2131755514;
    public static final int styleId11 = 2131755568;
    public static final int styleId12 = 2131755562;
    public static final int styleId13 = 2131755589;
    public static final int styleId14 = 2131755557;
    public static final int styleId15 = 2131755587;
    public static final int styleId16 = 2131755590;
}
