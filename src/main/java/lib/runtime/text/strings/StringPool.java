/*
 * A static holder for lookup; the private constructor keeps it from being made.
 */
package lib.runtime.text.strings;

/**
 * A hidden-string helper: every call returns its argument as it is.
 */
public final class StringPool {
    private StringPool() {
    }

    public static String lookup(String text) {
        return text;
    }
}
