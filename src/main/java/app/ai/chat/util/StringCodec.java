/*
 * Static-only; the private constructor blocks instances, and decode never touches its input.
 */
package app.ai.chat.util;

/**
 * A hidden-string helper: every call returns its argument as it is.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
