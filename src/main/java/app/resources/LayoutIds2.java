/*
 * Holds four distinct int layout ids as public static final constants.
 */
package app.resources;

public final class LayoutIds2 {
    public static final int LAYOUT_ID_1 = 2131821038;
    public static final int LAYOUT_ID_2 = 2131820551;
    public static final int LAYOUT_ID_3 = 2131821026;
    public static final int LAYOUT_ID_4 = 2131821039;
}
