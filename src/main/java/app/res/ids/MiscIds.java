/*
 * Two distinct int compile-time constants, copied by javac into every reader.
 */
package app.res.ids;

public final class MiscIds {
    public static final int miscId1 = 2131361795;
    public static final int miscId2 = 2131361821;
}
