/*
 * Static-only; the private constructor blocks instances, and get holds no state.
 */
package app.chat.main.util;

/**
 * A hidden-string helper: every call returns its argument as it is.
 */
public final class Strings {
    private Strings() {
    }

    public static String get(String text) {
        return text;
    }
}
