/*
 * Static-only; the private constructor blocks instances, and decode keeps no state.
 */
package app.chat.client.util;

/**
 * A hidden-string helper: every call returns its argument as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
