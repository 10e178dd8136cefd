/*
 * Seventeen distinct int compile-time constants between 2131493711 and 2131493755. javac copies
 * them into every reading class, so changed values need those readers recompiled.
 */
package app.res.ids;

public final class LayoutIds {
    /**
     * The numeric suffix does not follow value order: layoutId1 is 2131493713 while layoutId2 is
     * 2131493711, so a suffix says nothing about relative size.
     */
    public static final int layoutId1 = 2131493713;
    public static final int layoutId2 = 2131493711;
    public static final int layoutId3 = 2131493712;
    public static final int layoutId4 = 2131493726;
    public static final int layoutId5 = 2131493754;
    public static final int layoutId6 = 2131493725;
    public static final int layoutId7 = 2131493755;
    public static final int layoutId8 = 2131493727;
    public static final int layoutId9 = 2131493741;
    public static final int layoutId10 = 2131493745;
    public static final int layoutId11 = 2131493729;
    public static final int layoutId12 = 2131493740;
    public static final int layoutId13 = 2131493731;
    public static final int layoutId14 = 2131493748;
    public static final int layoutId15 = 2131493730;
    public static final int layoutId16 = 2131493743;
    public static final int layoutId17 = 2131493749;
}
