/*
 * Gathers drawable resource ids as int constants so callers can refer to icons by name: four login
 * and VIP-time icons, twenty-two category drawables numbered 101 to 122, and two plain int
 * markers.
 */
package app.chat.startup;

/** Creation-type icons (TypeCodes), backed by the app's R. */
public final class CategoryIds {
    // The "mine" page's login and VIP-time icons, and the category pair the main tabs refresh VIP data for.
    public static final int ICON_LOGGED_IN = R.drawable.icon_logged_in;
    public static final int ICON_LOGGED_OUT = R.drawable.icon_logged_out;
    public static final int ICON_TIME_ON = R.drawable.icon_time_on;
    public static final int ICON_TIME_OFF = R.drawable.icon_time_off;
    /**
     * PRIMARY and SECONDARY are the plain numbers 1 and 2, not resource ids, so they must not be
     * passed where a drawable is expected.
     */
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;
    /**
     * Each constant name matches its drawable name, so category_101 holds R.drawable.category_101,
     * and the numbers run without gaps through 122.
     */
    public static final int category_101 = R.drawable.category_101;
    public static final int category_102 = R.drawable.category_102;
    public static final int category_103 = R.drawable.category_103;
    public static final int category_104 = R.drawable.category_104;
    public static final int category_105 = R.drawable.category_105;
    public static final int category_106 = R.drawable.category_106;
    public static final int category_107 = R.drawable.category_107;
    public static final int category_108 = R.drawable.category_108;
    public static final int category_109 = R.drawable.category_109;
    public static final int category_110 = R.drawable.category_110;
    public static final int category_111 = R.drawable.category_111;
    public static final int category_112 = R.drawable.category_112;
    public static final int category_113 = R.drawable.category_113;
    public static final int category_114 = R.drawable.category_114;
    public static final int category_115 = R.drawable.category_115;
    public static final int category_116 = R.drawable.category_116;
    public static final int category_117 = R.drawable.category_117;
    public static final int category_118 = R.drawable.category_118;
    public static final int category_119 = R.drawable.category_119;
    public static final int category_120 = R.drawable.category_120;
    public static final int category_121 = R.drawable.category_121;
    public static final int category_122 = R.drawable.category_122;
}
