/*
 * The three static entry points, decode, get and translate, behave identically, so callers may use
 * any of them.
 */
package app.chat.core.text;

/**
 * The app's hidden-string helper: every call returns its argument as it is.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String get(String text) {
        return text;
    }

    public static String translate(String text) {
        return text;
    }
}
