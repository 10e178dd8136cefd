/*
 * Fourteen distinct int compile-time constants from 2131820938 to 2131821351. javac inlines them,
 * so changed values need their readers recompiled.
 */
package app.res.ids;

public final class StringIds {
    public static final int stringId1 = 2131821228;
    /**
     * stringId2 is the smallest and the only value below 2131821000; all the others lie between
     * 2131821161 and 2131821351.
     */
    public static final int stringId2 = 2131820938;
    public static final int stringId3 = 2131821161;
    public static final int stringId4 = 2131821236;
    public static final int stringId5 = 2131821235;
    public static final int stringId6 = 2131821257;
    public static final int stringId7 = 2131821289;
    public static final int stringId8 = 2131821346;
    public static final int stringId9 = 2131821275;
    public static final int stringId10 = 2131821282;
    public static final int stringId11 = 2131821281;
    public static final int stringId12 = 2131821351;
    public static final int stringId13 = 2131821271;
    public static final int stringId14 = 2131821290;
}
