/*
 * Turns text into a fixed-length lowercase hex SHA-256 digest, so a certificate's text can be
 * stored and compared as a key.
 */
package app.webview.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests for remembering which certificates the user accepted. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The SHA-256 digest of the text, in hex. */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x writes each byte as two digits, with a negative byte such as -1 written as
                // ff, so the result is always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on Java platforms; the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
